package melbenex.app.recoverall.widgets

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import com.google.android.material.textview.MaterialTextView

/**
 * The "Scan" button: an idle style, a style once scanned, and a pulse that invites a tap.
 */
class ScanButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {
    private var pulse: ObjectAnimator? = null

    fun resetStyle() {
        setBackgroundResource(R.drawable.bg_scan_button)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun applyScannedStyle() {
        setBackgroundResource(R.drawable.bg_scan_button_scanned)
        setTextColor(ContextCompat.getColor(context, R.color.neutral_button_scan_text))
    }

    fun setScanBackground(@DrawableRes resId: Int) {
        setBackgroundResource(resId)
    }

    fun startAnimation() {
        // The animator is built once and reused. A repeat call while it runs does not restart the
        // pulse.
        val animator = pulse ?: ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.08f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.08f)
        ).apply {
            duration = 600
            // The scale swells to 1.08 over 600 ms and shrinks back, over and over, until
            // stopAnimation.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        pulse = animator
        if (!animator.isStarted) animator.start()
    }

    fun stopAnimation() {
        pulse?.cancel()
        // cancel() leaves the scale wherever the pulse was, so it is set back to 1 by hand.
        scaleX = 1f
        scaleY = 1f
    }
}

package melbenex.app.recoverall.widgets

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * Text painted with a left-to-right gradient across the view's width.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The gradient spans the width, so it is rebuilt on each size change. Until the first size
     * change, the text draws without it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            ContextCompat.getColor(context, R.color.gradient_text_start),
            ContextCompat.getColor(context, R.color.gradient_text_end),
            Shader.TileMode.CLAMP
        )
    }
}

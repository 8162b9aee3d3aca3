/*
 * Wraps an inflated scan layout holding a Lottie animation, two ScanButtonView buttons and a state
 * label, and switches between two arrangements of them. setScanUI chooses the arrangement and sets
 * the label white. updateScanState then restyles the buttons and recolors the label. resetState
 * puts the label back to white and resets both buttons.
 */
package melbenex.app.recoverall.widgets

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.setVisibleOrInvisible

open class ScanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation waits until the first child field is read, because initAttributes reads none;
     * inflating attaches the layout to this view.
     */
    private val v: View by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.layout_scan_view, this, true
        )
    }
    /**
     * Each child is looked up once and cached; the !! makes a layout without this id throw
     * NullPointerException on first access.
     */
    val ltScanFile: LottieAnimationView by lazy { v.findViewById<LottieAnimationView>(R.id.ltScanFile)!! }
    val btnScanView: ScanButtonView by lazy { v.findViewById<ScanButtonView>(R.id.btnScanView)!! }
    val btnScanViewOld: ScanButtonView by lazy { v.findViewById<ScanButtonView>(R.id.btnScanViewOld)!! }
    val tvScanState: MaterialTextView by lazy { v.findViewById<MaterialTextView>(R.id.tvScanState)!! }

    init {
        initAttributes(attrs)
    }

    // No custom attributes are read.
    private fun initAttributes(attrs: AttributeSet?) {

    }

    /**
     * Plays the scanning animation from its current frame.
     */
    private fun startScanAnimation() {
        ltScanFile.playAnimation()
    }

    private fun stopScanAnimation() {
        ltScanFile.cancelAnimation()
    }

    fun resetState() {
        tvScanState.setTextColor(ContextCompat.getColor(context, R.color.white))
        btnScanView.resetStyle()
        btnScanViewOld.resetStyle()
    }

    fun updateScanState(isScanning: Boolean) {
        // With true, the animation starts, the Lottie view is passed false, and the new button and
        // label are shown and restyled; with false, only the older button is restyled and
        // visibility stays as it was.
        if (isScanning) {
            startScanAnimation()
            ltScanFile.setVisibleOrInvisible(false)
            btnScanView.setVisibleOrGone(true)
            tvScanState.setVisibleOrGone(true)
            btnScanView.applyScannedStyle()
        } else {
            btnScanViewOld.applyScannedStyle()
        }
        // Runs on both branches, so the label keeps this color until resetState or setScanUI sets
        // it white again.
        tvScanState.setTextColor(ContextCompat.getColor(context, R.color.neutral_button_scan_text))
    }

    /**
     * drawableOld is used only when isScanning is false; with true the new button always gets
     * bg_scan_view and the animation is stopped.
     */
    fun setScanUI(isScanning: Boolean, drawableOld: Int) {
        tvScanState.setTextColor(ContextCompat.getColor(context, R.color.white))
        if (isScanning) {
            btnScanView.setScanBackground(R.drawable.bg_scan_view)
            ltScanFile.setVisibleOrGone(true)
            btnScanView.setVisibleOrGone(false)
            tvScanState.setVisibleOrGone(true)
            btnScanViewOld.setVisibleOrGone(false)
            stopScanAnimation()
        } else {
            btnScanViewOld.setScanBackground(drawableOld)
            ltScanFile.setVisibleOrGone(false)
            btnScanView.setVisibleOrGone(false)
            tvScanState.setVisibleOrGone(false)
            btnScanViewOld.setVisibleOrGone(true)
        }
    }
}

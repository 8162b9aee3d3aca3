/*
 * Extension helpers for Android views, contexts and fragments, covering guarded click listeners,
 * dp-to-pixel conversion, margins, visibility switching, toasts and marquee text. The throttled
 * listener keeps one file-level timestamp, which every view using it shares.
 */
package melbenex.recoveryapp

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import listener.SafeClickListener

/**
 * Shared by all views, so a handled click on one view also blocks clicks on every other throttled
 * view for the next 500 ms.
 */
private var lastClickTime: Long = 0

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(0) {
        onSafeClick(it)
    })
}

/**
 * applyDimension returns a float that toInt truncates; for example, 1.5 dp at density 2.625 gives
 * 3.9375, which becomes 3 px.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    ).toInt()
}

fun View.dpToPx(dp: Float): Int {
    return this.context.dpToPx(dp)
}

fun View.setVisibilityByFlag(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.setMargins(left: Float?, top: Float?, right: Float?, bottom: Float?) {
    // Without margin-capable layout params the call does nothing, and a null argument leaves that
    // side's margin unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { params.leftMargin = dpToPx(it) }
        top?.let { params.topMargin = dpToPx(it) }
        right?.let { params.rightMargin = dpToPx(it) }
        bottom?.let { params.bottomMargin = dpToPx(it) }
    }
}

// Ignores clicks that come within 500 ms of the last handled one.
fun View.setOnThrottledClickListener(onClick: () -> Unit) {
    setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < 500) return@setOnClickListener
        onClick()
        // Read after onClick returns, so the 500 ms window starts when handling ends.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

fun View.show() {
    setVisibility(this, View.VISIBLE)
}

fun View.hide() {
    setVisibility(this, View.GONE)
}

fun View.invisible() {
    setVisibility(this, View.INVISIBLE)
}

private fun setVisibility(view: View, visibility: Int) {
    view.visibility = visibility
}

/**
 * Scrolls a single-line text that does not fit, for as long as [enabled] keeps the view selected.
 */
fun TextView.enableMarquee(enabled: Boolean) {
    ellipsize = TextUtils.TruncateAt.MARQUEE
    // A limit of -1 repeats the scroll forever.
    marqueeRepeatLimit = -1
    isSingleLine = true
    isSelected = enabled
}

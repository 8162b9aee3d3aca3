/*
 * Covers and uncovers an activity's content with a full-screen view in the neutral background
 * color, optionally switching ActivityUtils into overlay mode. The two functions find the view
 * only through the shared id 999977.
 */
package app.overlay

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import utils.ActivityUtils

fun Activity.showOverlay(
    enableNavigationBar: Boolean = true,
) {
    val overlay = FrameLayout(this)
    // hideOverlay looks the view up by this same id, so both values must stay equal.
    overlay.id = 999977
    overlay.setBackgroundColor(ContextCompat.getColor(this, R.color.neutral_bg))
    val params =
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

    params.gravity = Gravity.CENTER

    // The cast assumes the content root is a FrameLayout and throws otherwise.
    val rootView = this.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout

    if (enableNavigationBar) {
        ActivityUtils.applyOverlayMode(this)
    }

    rootView.addView(
        overlay,
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        ),
    )
}

fun Activity.hideOverlay() {
    val rootView = this.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
    val overlay = rootView.findViewById<View>(999977)
    rootView.removeView(overlay)

    // Runs even when showOverlay was called with enableNavigationBar false.
    ActivityUtils.clearOverlayMode(this)
}

/*
 * Base for full-screen dialogs. After the view is created, it hides the navigation bar if remote
 * config says so. It then makes the window transparent and stretches it to match its parent both
 * ways. Finally it calls the subclass's setupDialogContent.
 */
package melbenex.recoveryapp.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import repository.RemoteConfigRepo
import util.network.DialogUtils
import javax.inject.Inject

abstract class BaseDialogNewFragment(@LayoutRes private val layoutId: Int) :
    HiltBaseNewFragment(layoutId) {

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepo

    /**
     * Evaluated once, on the first call of isHideNavigationBar from onViewCreated, after injection
     * has set remoteConfigRepo, and cached for this instance.
     */
    private val hideNavigationBarLazy =
        lazy { remoteConfigRepo.getAppConfig().hideNavigationBar }

    private fun isHideNavigationBar(): Boolean = hideNavigationBarLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isHideNavigationBar()) {
            DialogUtils.hideNavigationBar(requireDialog())
        }
        // setupDialogContent runs last, so subclass setup sees the window already styled.
        applyWindowStyle()
        setupDialogContent()
    }

    /**
     * Override to perform dialog-specific setup (find views, set listeners, etc.)
     */
    abstract fun setupDialogContent()

    /**
     * Apply consistent window sizing and background.
     */
    private fun applyWindowStyle() {
        // The safe call skips styling when the dialog has no window.
        requireDialog().window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A transparent window background leaves all visible drawing to the layout, which is
            // stretched to match the parent in both directions.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}

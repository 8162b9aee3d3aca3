/*
 * Base dialog fragment that first hides the navigation bar once its view is created, if a remote
 * config flag says so. It then sets a shared window background, sizes the window to the full
 * screen width with content height, and hands off to the subclass's setupDialogContent.
 */
package melbenex.recoveryapp.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import repository.RemoteConfigRepo
import util.network.DialogUtils
import javax.inject.Inject
import res.BackgroundRes
import screen.ScreenHelper

abstract class BaseDialogFragment(@LayoutRes private val layoutId: Int) : HiltBaseDialogFragment(layoutId) {

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepo

    /**
     * Read from remoteConfigRepo on first access, which comes after injection in onViewCreated,
     * and cached for this fragment instance.
     */
    private val hideNavigationBarLazy = lazy { remoteConfigRepo.getAppConfig().hideNavigationBar }
    private fun isHideNavigationBar(): Boolean = hideNavigationBarLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isHideNavigationBar()) {
            DialogUtils.hideNavigationBar(requireDialog())
        }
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
        // Width comes from ScreenHelper and height wraps the content; when the dialog has no
        // window, nothing is styled.
        val width = ScreenHelper.screenWidth(requireContext())

        requireDialog().window?.apply {
            setBackgroundDrawableResource(BackgroundRes.DIALOG_BACKGROUND)
            setBackgroundDrawableResource(BackgroundRes.DIALOG_BACKGROUND)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

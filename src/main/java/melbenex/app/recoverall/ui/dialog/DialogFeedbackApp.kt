/*
 * Full-screen feedback dialog fragment that slides in with a bottom-to-top animation and closes
 * through its OK button. onViewCreated configures the window after the view exists, and
 * setupDialogContent wires the clicks.
 */
package melbenex.app.recoverall.ui.dialog

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.databinding.DialogEmojiMessageBinding
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.exts.viewBinding

class DialogFeedbackApp : BaseHiltDialogFragment(R.layout.dialog_feedback_app) {

    private val binding by viewBinding(DialogEmojiMessageBinding::bind)

    var resultCallback: ((Any?) -> Unit)? = null

    private fun configureWindow() {
        try {
            // Returns early when the fragment has no dialog, such as before one is created.
            val window = dialog?.window ?: return
            window.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setWindowAnimations(R.style.DialogAnimationBottomTop)
            }
            // Lets the back key cancel the dialog.
            dialog?.setCancelable(true)
        } catch (e: Exception) {
            // Any failure while configuring the window is printed and otherwise ignored, and the
            // dialog still shows.
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWindow()
    }

    override fun setupDialogContent() {
        // Clicks on the root are intercepted without any action.
        binding.container.setOnSafeClickListener { }
        binding.okButton.setOnSafeClickListener {
            dismiss()
        }
    }
}

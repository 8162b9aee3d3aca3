/*
 * Dialog fragment offering to open settings; the caller handles the allow action through
 * onAllowCallback.
 */
package melbenex.app.recoverall.ui.dialog

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.view.View
import app.databinding.DialogOpenSettingBinding
import melbenex.recoveryapp.ui.base.BaseDialogFragment
import melbenex.recoveryapp.exts.viewBinding

class DialogPermissionAndroid10 : BaseDialogFragment(R.layout.dialog_permission_lower_10) {

    private val binding by viewBinding(DialogOpenSettingBinding::bind)

    var onAllowCallback: (() -> Unit)? = null

    private fun handleAllowClick(view: View) {
        // Does not dismiss; the callback decides what happens, and if it is null the button does
        // nothing.
        onAllowCallback?.invoke()
    }

    private fun handleCloseClick(view: View) {
        // Closes without invoking onAllowCallback.
        dismiss()
    }

    override fun setupDialogContent() {
        binding.openSettingsButton.setOnClickListener { handleAllowClick(it) }

        binding.cancelButton.setOnClickListener { handleCloseClick(it) }
    }
}

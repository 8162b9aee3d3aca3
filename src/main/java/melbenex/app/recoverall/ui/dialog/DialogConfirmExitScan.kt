/*
 * Full-screen confirmation dialog that reports the user's choice through resultCallback. initViews
 * inflates the binding and sets it as content, and bindViews then sizes the window and wires the
 * clicks, so bindViews needs initViews to have run first or requireBinding throws. Cancel reports
 * false, scan reports true, and both then dismiss.
 */
package melbenex.app.recoverall.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.databinding.DialogConfirmExitScanBinding
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.ui.base.BaseCoroutineDialog

class DialogConfirmExitScan(context: Context) : BaseCoroutineDialog(context) {

    /**
     * Null until initViews inflates the layout.
     */
    private var binding: DialogConfirmExitScanBinding? = null
    private val requireBinding get() = binding!!

    var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * Never reassigned here, so isDialogCancelable returns true.
     */
    private var canCancel: Boolean = true

    override fun isDialogCancelable(): Boolean = canCancel

    override fun initViews() {
        binding = DialogConfirmExitScanBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(requireBinding.root)
    }

    override fun bindViews() {
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.CENTER)
        }
        requireBinding.container.setOnSafeClickListener {
            // Dismisses without invoking resultCallback, so the caller receives no answer.
            dismiss()
        }
        requireBinding.cancelButton.setOnSafeClickListener {
            // The result is sent before dismiss, while the dialog is still showing.
            resultCallback?.invoke(false)
            dismiss()
        }
        requireBinding.scanButton.setOnSafeClickListener {
            resultCallback?.invoke(true)
            dismiss()
        }
    }
}

/*
 * Asks the user to confirm a delete in a full-screen, centred dialog. initViews inflates the
 * layout and sets it as content, after which bindViews sizes the window and wires the buttons.
 * Cancel and taps on the container only dismiss; the delete button runs onDeleteListener first and
 * then dismisses.
 */
package melbenex.app.recoverall.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import repository.RemoteConfigRepo
import app.databinding.DialogConfirmDeleteRecoverBinding
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.ui.base.BaseCoroutineDialog

class DialogRecoveryConfirmDelete(context: Context) : BaseCoroutineDialog(context) {

    private var _binding: DialogConfirmDeleteRecoverBinding? = null
    /**
     * Throws if read before initViews has inflated the layout.
     */
    private val binding get() = _binding!!
    var onDeleteListener: (() -> Unit)? = null
    private var cancelable = true

    /** The remote config of the calling screen: the dialog hides the system bars as the screens do. */
    var remoteConfigRepo: RemoteConfigRepo? = null
        set(value) {
            field = value
            setEdgeToEdge(value?.getAppConfig()?.hideNavigationBar == true)
        }

    // The names the screens set the delete action under.
    @JvmName("setOnDeleteAction")
    fun setOnDeleteListener(listener: () -> Unit) {
        // The function carries JvmName because the onDeleteListener property already compiles to a
        // JVM setter with this name and parameter type.
        onDeleteListener = listener
    }

    fun setOnConfirmListener(listener: () -> Unit) = setOnDeleteListener(listener)

    override fun isDialogCancelable(): Boolean {
        // Nothing in this class assigns the private field after creation, so this returns true.
        return cancelable
    }

    override fun initViews() {
        _binding = DialogConfirmDeleteRecoverBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
    }

    override fun bindViews() {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setGravity(Gravity.CENTER)
        binding.container.setOnSafeClickListener {
            dismiss()
        }
        binding.cancelButton.setOnSafeClickListener {
            dismiss()
        }
        binding.deleteButton.setOnSafeClickListener {
            onDeleteListener?.invoke()
            dismiss()
        }
    }

}

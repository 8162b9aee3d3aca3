/*
 * Shows a full-screen permission prompt whose allow button runs a callback supplied by the caller.
 * initViews inflates the layout, sets it as content and sizes the window. bindViews then wires the
 * button and fills in the texts, so it depends on initViews having run first. The allow tap does
 * not dismiss the dialog itself; it stays showing unless the callback or a cancel closes it, and
 * isDialogCancelable always returns true.
 */
package melbenex.app.recoverall.ui.dialog;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.databinding.DialogPermissionHigher10Binding;
import melbenex.recoveryapp.ui.base.BaseCoroutineDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends BaseCoroutineDialog {
    private Function0 callback;
    private DialogPermissionHigher10Binding binding;

    public PermissionDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    private final DialogPermissionHigher10Binding getBinding() {
        DialogPermissionHigher10Binding dialogPermissionHigher10Binding = this.binding;
        Intrinsics.checkNotNull(dialogPermissionHigher10Binding);
        return dialogPermissionHigher10Binding;
    }

    @Override
    protected void initViews() {
        this.binding = DialogPermissionHigher10Binding.inflate(LayoutInflater.from(this.getContext()), null, false);
        this.setContentView((this.getBinding().getRoot()));
        Window window = this.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
        }
    }

    @Override
    protected void bindViews() {
        getBinding().allowButton.setOnClickListener(view -> onConfirmClick(this, view));
        // The app_name string is passed as the format argument for permission_desc.
        getBinding().contentText.setText(getContext().getString(R.string.permission_desc, getContext().getString(R.string.app_name)));
        // The note on how all-files access is used shows when the remote config asks for it.
        getBinding().descriptionText.setText(R.string.permission_policy_android11);
        // showPolicy is read only here, so setDisplayConfig must be called before bindViews runs.
        // A later call changes the field but not the visibility, and the default of false keeps
        // the note hidden.
        getBinding().descriptionText.setVisibility(showPolicy ? View.VISIBLE : View.GONE);
    }

    private boolean showPolicy;

    public final void setDisplayConfig(boolean showPolicy) {
        this.showPolicy = showPolicy;
    }

    private static final void onConfirmClick(PermissionDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs the callback if one is set. Nothing here dismisses the dialog.
        Function0 function0 = this$0.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Replaces any earlier callback. Passing null makes the allow tap do nothing.
     */
    public final void setCallback(Function0 function0) {
        this.callback = function0;
    }
}

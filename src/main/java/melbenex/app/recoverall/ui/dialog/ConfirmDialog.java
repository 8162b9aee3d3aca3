/*
 * Shows a full-screen confirmation dialog from the ConfirmExitDialogBinding layout, with OK and
 * cancel actions. initViews inflates the binding and sets it as content. bindViews then sizes the
 * window and wires the taps, so it needs initViews to have run first or getBinding fails its null
 * check. A tap on the outer container, the cancel text or OK dismisses the dialog, and only OK
 * then runs the callback, if one was set.
 */
package melbenex.app.recoverall.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.databinding.ConfirmExitDialogBinding;
import melbenex.recoveryapp.ui.base.BaseCoroutineDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BaseCoroutineDialog {
    /**
     * Optional. It is set through setCallback and run only by the OK handler.
     */
    private Function0 callback;
    private boolean cancelable;

    private ConfirmExitDialogBinding binding;

    public ConfirmDialog(Context context) {
        super(context);
        // This is never changed afterwards, so isDialogCancelable always reports true.
        this.cancelable = true;
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override
    protected boolean isDialogCancelable() {
        return this.cancelable;
    }

    private final ConfirmExitDialogBinding getBinding() {
        ConfirmExitDialogBinding confirmExitDialogBinding = this.binding;
        // Throws if called before initViews has assigned the binding.
        Intrinsics.checkNotNull(confirmExitDialogBinding);
        return confirmExitDialogBinding;
    }

    @Override
    protected void initViews() {
        this.binding = ConfirmExitDialogBinding.inflate(LayoutInflater.from(this.getContext()), null, false);
        this.setContentView((this.getBinding().getRoot()));
    }

    @Override
    protected void bindViews() {
        Window window = this.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
            window.setLayout(-1, -1);
        }
        // Because the container spans the full window, a tap on it dismisses without running the
        // callback.
        getBinding().container.setOnClickListener(view -> onCancelClick(this, view));
        getBinding().tvCancel.setOnClickListener(view -> onCloseClick(this, view));
        getBinding().tvOk.setOnClickListener(view -> onConfirmClick(this, view));
    }

    private static final void onConfirmClick(ConfirmDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissal comes before the callback, so the callback runs with the dialog already
        // dismissed.
        this$0.dismiss();
        Function0 function0 = this$0.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private static final void onCancelClick(ConfirmDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    private static final void onCloseClick(ConfirmDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

}

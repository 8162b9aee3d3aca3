/*
 * Shows a full-screen progress dialog whose text and bar both display a whole-number percentage,
 * and reports itself as not cancelable. A value stored with setProgress is drawn once when
 * bindViews runs. After that, updateProgressView redraws both views directly.
 */
package melbenex.app.recoverall.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import app.databinding.RestoreProgressDialogBinding;
import melbenex.recoveryapp.ui.base.BaseCoroutineDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class ProgressDialog extends BaseCoroutineDialog {
    private double progress;
    /**
     * Never assigned, so it stays false and isDialogCancelable always returns false.
     */
    private boolean cancelable;

    private RestoreProgressDialogBinding binding;

    public ProgressDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected boolean isDialogCancelable() {
        return this.cancelable;
    }

    private final RestoreProgressDialogBinding getBinding() {
        RestoreProgressDialogBinding restoreProgressDialogBinding = this.binding;
        Intrinsics.checkNotNull(restoreProgressDialogBinding);
        return restoreProgressDialogBinding;
    }

    @Override
    protected void initViews() {
        this.binding = RestoreProgressDialogBinding.inflate(LayoutInflater.from(this.getContext()), null, false);
        this.setContentView((this.getBinding().getRoot()));
    }

    @Override
    protected void bindViews() {
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
        this.updateProgressView(this.progress);
    }

    /**
     * Only stores the value. The views change when bindViews runs or when updateProgressView is
     * called.
     */
    public final void setProgress(double d) {
        this.progress = d;
    }

    public final void updateProgressView(double progress) {
        // Needs the binding from initViews. Called earlier, getBinding fails its null check.
        TextView textView = getBinding().tvProgress;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] args = new Object[1];
        int index = 0;
        // The cast truncates toward zero, so 42.9 shows as "42%" and sets the bar to 42. The same
        // whole number feeds both the text and the bar.
        int value = (int) progress;
        args[index] = value;
        String formatted = String.format("%d%%", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        textView.setText(formatted);
        getBinding().progressRestoring.setProgress(value);
    }
}

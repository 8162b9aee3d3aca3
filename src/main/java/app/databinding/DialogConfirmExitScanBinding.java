package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import e1.a_2;
import e1.b_2;

/**
 * Binds the exit-scan confirmation dialog; container and rootView are the same view.
 */
public final class DialogConfirmExitScanBinding implements a_2 {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat container;

    public final MaterialTextView cancelButton;

    public final MaterialTextView scanButton;

    private DialogConfirmExitScanBinding(LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = linearLayoutCompat;
        this.container = linearLayoutCompat2;
        this.cancelButton = materialTextView;
        this.scanButton = materialTextView2;
    }


    @Override
    public LinearLayoutCompat c() {
        return this.rootView;
    }

    public static DialogConfirmExitScanBinding bind(View view) {
        // Casting first means a root of another type throws ClassCastException before any child is
        // checked.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        int i = R.id.tv_cancel;
        MaterialTextView materialTextView = (MaterialTextView) b_2.a(view, R.id.tv_cancel);
        if (materialTextView != null) {
            i = R.id.tv_scan;
            MaterialTextView materialTextView2 = (MaterialTextView) b_2.a(view, R.id.tv_scan);
            if (materialTextView2 != null) {
                return new DialogConfirmExitScanBinding(linearLayoutCompat, linearLayoutCompat, materialTextView, materialTextView2);
            }
        }
        // i holds tv_cancel or tv_scan, whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogConfirmExitScanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; z true adds it to the parent, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_confirm_exit_scan_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

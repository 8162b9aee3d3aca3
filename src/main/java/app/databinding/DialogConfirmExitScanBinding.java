/*
 * Binds the exit-scan confirmation dialog: a LinearLayoutCompat root holding tv_cancel and
 * tv_scan, both MaterialTextView. inflate turns dialog_confirm_exit_scan_layout into views and
 * passes them to bind. bind looks the children up in that order and returns a binding only when
 * both exist; otherwise it throws a NullPointerException with the name of the missing ID.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmExitScanBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * This is the root view again, because bind passes linearLayoutCompat twice.
     */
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
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogConfirmExitScanBinding bind(View view) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        // i tracks the ID being looked up, so the message names the first gap. For example, if
        // tv_cancel exists but tv_scan does not, i is tv_scan when the exception is built.
        int i = R.id.tv_cancel;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (materialTextView != null) {
            i = R.id.tv_scan;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_scan);
            if (materialTextView2 != null) {
                return new DialogConfirmExitScanBinding(linearLayoutCompat, linearLayoutCompat, materialTextView, materialTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogConfirmExitScanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters; with z true it must be non-null for
        // addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_confirm_exit_scan_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds a confirm-delete dialog layout: a LinearLayoutCompat root with two MaterialTextView
 * children, tv_cancel and tv_delete. inflate builds the view tree from
 * dialog_confirm_delete_recover_layout and passes it to bind. bind finds the two children in that
 * order and builds the binding only when both are present; otherwise it throws a
 * NullPointerException that names the missing ID.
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

public final class DialogConfirmDeleteRecoverBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * This is the same object as rootView, because bind passes the root view for both parameters.
     */
    public final LinearLayoutCompat container;

    public final MaterialTextView cancelButton;

    public final MaterialTextView deleteButton;

    private DialogConfirmDeleteRecoverBinding(LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = linearLayoutCompat;
        this.container = linearLayoutCompat2;
        this.cancelButton = materialTextView;
        this.deleteButton = materialTextView2;
    }


    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogConfirmDeleteRecoverBinding bind(View view) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        // i is set before each lookup, so the exception names the first child that is missing. For
        // example, if tv_cancel is found and tv_delete is not, i holds tv_delete when the throw
        // runs.
        int i = R.id.tv_cancel;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (materialTextView != null) {
            i = R.id.tv_delete;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_delete);
            if (materialTextView2 != null) {
                return new DialogConfirmDeleteRecoverBinding(linearLayoutCompat, linearLayoutCompat, materialTextView, materialTextView2);
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the message shows a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogConfirmDeleteRecoverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false, then calling addView only when z is true, attaches
        // the view at most once.
        View inflate = layoutInflater.inflate(R.layout.dialog_confirm_delete_recover_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

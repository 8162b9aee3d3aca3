/*
 * Holds typed references to the views of the confirm-exit dialog layout, so callers need not look
 * them up one by one. A caller either calls inflate, which builds dialog_recovery_confirm_exit and
 * hands the new root to bind, or calls bind on a view it already has. bind looks up each required
 * child in a fixed order and builds the instance only once all of them are found. The container
 * field and getRoot return the same object.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmExitDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final MaterialTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvOk;

    private ConfirmExitDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView tvCancel,
            @NonNull MaterialTextView tvMessage, @NonNull AppCompatTextView tvOk) {
        this.rootView = rootView;
        this.container = container;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmExitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from
        // parent without adding the view. The optional addView below does the attaching, so bind
        // always receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.dialog_recovery_confirm_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmExitDialogBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup drops out of the nested ifs to the break, with id still set to the
        // first child that was missing. For example, if tvMessage is absent, id is R.id.tvMessage
        // and the exception names that view.
        missingId: {
            // The root is cast here, before any lookup. A root that isn't a LinearLayoutCompat
            // therefore throws ClassCastException instead of the missing-view error.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;
            id = R.id.tvCancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tvMessage;
                MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvMessage != null) {
                    id = R.id.tvOk;
                    AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
                    if (tvOk != null) {
                        return new ConfirmExitDialogBinding((LinearLayoutCompat) rootView, container, tvCancel, tvMessage, tvOk);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds dialog_restore_progress_layout to a linear progress indicator and two text views, and also
 * exposes the LinearLayoutCompat root as container. Callers either inflate it, which adds it to a
 * parent on request and then binds it, or bind an existing root. The three children are looked up
 * in order, and a missing one raises a NullPointerException naming its id.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RestoreProgressDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final LinearProgressIndicator progressRestoring;

    @NonNull
    public final MaterialTextView tvLabelRestoring;

    @NonNull
    public final MaterialTextView tvProgress;

    private RestoreProgressDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container,
            @NonNull LinearProgressIndicator progressRestoring,
            @NonNull MaterialTextView tvLabelRestoring, @NonNull MaterialTextView tvProgress) {
        this.rootView = rootView;
        this.container = container;
        this.progressRestoring = progressRestoring;
        this.tvLabelRestoring = tvLabelRestoring;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RestoreProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout parameters. The conditional
        // addView afterwards does the attaching, so bind sees the layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_restore_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestoreProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        // If tv_label_restoring is absent, id equals R.id.tv_label_restoring at the break, and
        // tv_progress is never searched.
        missingId: {
            // container is the root cast to LinearLayoutCompat before any lookup, so container and
            // getRoot return the same object. A root of another type fails here, before any child
            // is checked.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;
            id = R.id.progress_restoring;
            LinearProgressIndicator progressRestoring = ViewBindings.findChildViewById(rootView, id);
            if (progressRestoring != null) {
                id = R.id.tv_label_restoring;
                MaterialTextView tvLabelRestoring = ViewBindings.findChildViewById(rootView, id);
                if (tvLabelRestoring != null) {
                    id = R.id.tv_progress;
                    MaterialTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
                    if (tvProgress != null) {
                        return new RestoreProgressDialogBinding((LinearLayoutCompat) rootView, container, progressRestoring, tvLabelRestoring, tvProgress);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

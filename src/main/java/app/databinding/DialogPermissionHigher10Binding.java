/*
 * Binds the dialog_permission_higher_10 layout: a LinearLayoutCompat root with an allow button
 * (btnAllow) and two MaterialTextView children (tv_content and tv_description_request). inflate
 * builds the views and passes them to bind. bind searches for the three IDs in order, stops at the
 * first one that is missing, and throws a NullPointerException naming it. The root doubles as
 * container.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPermissionHigher10Binding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView allowButton;

    /**
     * This is the same object as rootView, because bind passes linearLayoutCompat for both
     * parameters.
     */
    public final LinearLayoutCompat container;

    public final MaterialTextView contentText;

    public final MaterialTextView descriptionText;

    private DialogPermissionHigher10Binding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = linearLayoutCompat;
        this.allowButton = appCompatTextView;
        this.container = linearLayoutCompat2;
        this.contentText = materialTextView;
        this.descriptionText = materialTextView2;
    }


    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogPermissionHigher10Binding bind(View view) {
        // i follows the lookup in progress. For example, if btnAllow and tv_content are found but
        // tv_description_request is not, the exception names tv_description_request.
        int i = R.id.btnAllow;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnAllow);
        if (appCompatTextView != null) {
            // The root is cast here, after btnAllow is found and before the text views are
            // searched, so a wrong root type throws ClassCastException at this point.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
            i = R.id.tv_content;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if (materialTextView != null) {
                i = R.id.tv_description_request;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_description_request);
                if (materialTextView2 != null) {
                    return new DialogPermissionHigher10Binding(linearLayoutCompat, appCompatTextView, linearLayoutCompat, materialTextView, materialTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogPermissionHigher10Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is never attached through inflate; when z is true, addView attaches it, which
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_permission_higher_10, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

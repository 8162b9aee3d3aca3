/*
 * Binds the open-settings dialog: a LinearLayoutCompat root with btn_open_setting, an
 * AppCompatTextView, and tv_cancel, a MaterialTextView. bind takes an already inflated view, finds
 * the two children in that order, and throws a NullPointerException naming the first ID that
 * cannot be found.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenSettingBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView openSettingsButton;

    public final MaterialTextView cancelButton;

    private DialogOpenSettingBinding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, MaterialTextView materialTextView) {
        this.rootView = linearLayoutCompat;
        this.openSettingsButton = appCompatTextView;
        this.cancelButton = materialTextView;
    }


    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogOpenSettingBinding bind(View view) {
        // If btn_open_setting is absent, i still holds its ID and tv_cancel is never searched. If
        // only tv_cancel is absent, i has already moved on to tv_cancel.
        int i = R.id.btn_open_setting;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_open_setting);
        if (appCompatTextView != null) {
            i = R.id.tv_cancel;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (materialTextView != null) {
                // The root is cast to LinearLayoutCompat only once both children are found.
                return new DialogOpenSettingBinding((LinearLayoutCompat) view, appCompatTextView, materialTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds one item_recovery_other_file_new entry: a RelativeLayout root with the same four IDs and
 * field names as ItemRecoveryOtherFileBinding (img_cb_other, iv_logo, tv_name and tvSize). inflate
 * creates the views and passes them to bind. bind looks the children up in that order, returns a
 * binding only when all four exist, and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecoveryOtherFileNewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView imgCbOther;

    public final AppCompatImageView logoView;

    public final MaterialTextView nameText;

    public final MaterialTextView sizeText;

    private ItemRecoveryOtherFileNewBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = relativeLayout;
        this.imgCbOther = appCompatImageView;
        this.logoView = appCompatImageView2;
        this.nameText = materialTextView;
        this.sizeText = materialTextView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemRecoveryOtherFileNewBinding bind(View view) {
        // Before each search i is set to that ID, so the message names the first one that fails.
        // For example, if img_cb_other is found but iv_logo is not, the message names iv_logo and
        // the two text views are never searched.
        int i = R.id.img_cb_other;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_cb_other);
        if (appCompatImageView != null) {
            i = R.id.iv_logo;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
            if (appCompatImageView2 != null) {
                i = R.id.tv_name;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                if (materialTextView != null) {
                    i = R.id.tvSize;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvSize);
                    if (materialTextView2 != null) {
                        // The root is cast to RelativeLayout only here, after every child is
                        // found; any other root type throws ClassCastException.
                        return new ItemRecoveryOtherFileNewBinding((RelativeLayout) view, appCompatImageView, appCompatImageView2, materialTextView, materialTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemRecoveryOtherFileNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached and, only when z is true, added with addView, which
        // needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_recovery_other_file_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

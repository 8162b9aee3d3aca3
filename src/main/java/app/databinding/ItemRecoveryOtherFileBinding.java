/*
 * Binds one item_recovery_other_file entry: a MaterialCardView root with two AppCompatImageView
 * children, img_cb_other and iv_logo, and two MaterialTextView children, tv_name and tvSize.
 * inflate creates the card and passes it to bind. bind searches for the four IDs in that order,
 * builds the binding only when every one is found, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecoveryOtherFileBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final AppCompatImageView imgCbOther;

    public final AppCompatImageView logoView;

    public final MaterialTextView nameText;

    public final MaterialTextView sizeText;

    private ItemRecoveryOtherFileBinding(MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = materialCardView;
        this.imgCbOther = appCompatImageView;
        this.logoView = appCompatImageView2;
        this.nameText = materialTextView;
        this.sizeText = materialTextView2;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemRecoveryOtherFileBinding bind(View view) {
        // i always holds the ID currently being searched. For example, with img_cb_other, iv_logo
        // and tv_name present and tvSize missing, i ends as tvSize and the message names it.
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
                        // The root is cast to MaterialCardView only after all four children are
                        // found, so a mismatched root throws ClassCastException only when the
                        // children are complete.
                        return new ItemRecoveryOtherFileBinding((MaterialCardView) view, appCompatImageView, appCompatImageView2, materialTextView, materialTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemRecoveryOtherFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false to inflate means the parent only supplies layout parameters; addView runs
        // only when z is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_recovery_other_file, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

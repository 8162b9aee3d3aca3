/*
 * Binds one item_language row: a LinearLayoutCompat root holding ivChecked, an ivLanguage
 * CircularImageView and a tvLanguageItem MaterialTextView. inflate creates the row and hands it to
 * bind. bind finds the three IDs in that order and returns a binding only when all are present;
 * the first miss throws a NullPointerException that names that ID. The root is stored as both
 * rootView and container.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoverall.widgets.CircularImageView;

public final class ItemLanguageBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final AppCompatImageView checkBox;

    public final CircularImageView languageIcon;

    /**
     * This is the row root itself; bind passes linearLayoutCompat twice.
     */
    public final LinearLayoutCompat container;

    public final MaterialTextView languageName;

    private ItemLanguageBinding(LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, CircularImageView circularImageView, LinearLayoutCompat linearLayoutCompat2, MaterialTextView materialTextView) {
        this.rootView = linearLayoutCompat;
        this.checkBox = appCompatImageView;
        this.languageIcon = circularImageView;
        this.container = linearLayoutCompat2;
        this.languageName = materialTextView;
    }


    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ItemLanguageBinding bind(View view) {
        // i is reassigned before each search, so the error names the first ID not found. For
        // example, if ivChecked exists but ivLanguage does not, the message names ivLanguage and
        // tvLanguageItem is not searched.
        int i = R.id.ivChecked;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivChecked);
        if (appCompatImageView != null) {
            i = R.id.ivLanguage;
            CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(view, R.id.ivLanguage);
            if (circularImageView != null) {
                // The root is cast only after both image views are found; a root that is not a
                // LinearLayoutCompat fails here with ClassCastException.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                i = R.id.tvLanguageItem;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvLanguageItem);
                if (materialTextView != null) {
                    return new ItemLanguageBinding(linearLayoutCompat, appCompatImageView, circularImageView, linearLayoutCompat, materialTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; with z true the row is added by addView, so the parent must be
        // non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.item_language, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

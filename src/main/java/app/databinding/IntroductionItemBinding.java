/*
 * Binds a LinearLayoutCompat root that holds one image view and one title text view. bind looks up
 * the image first and then the title. If either is missing, it throws a NullPointerException
 * naming the missing id; otherwise it wraps the root and both children.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntroductionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivIntroduction;

    @NonNull
    public final AppCompatTextView tvIntroductionTitle;

    private IntroductionItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivIntroduction,
            @NonNull AppCompatTextView tvIntroductionTitle) {
        this.rootView = rootView;
        this.ivIntroduction = ivIntroduction;
        this.tvIntroductionTitle = tvIntroductionTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroductionItemBinding bind(@NonNull View rootView) {
        int id;
        // If the image is found but the title is absent, id still holds R.id.tv_introduction_title
        // at the break, so the message names that view.
        missingId: {
            id = R.id.iv_introduction;
            AppCompatImageView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (ivIntroduction != null) {
                id = R.id.tv_introduction_title;
                AppCompatTextView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvIntroductionTitle != null) {
                    // The root is cast only after both lookups succeed, so a root of another type
                    // surfaces as ClassCastException only when both children are present.
                    return new IntroductionItemBinding((LinearLayoutCompat) rootView, ivIntroduction, tvIntroductionTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

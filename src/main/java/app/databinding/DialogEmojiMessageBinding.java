/*
 * Binds an emoji message dialog whose root is a FrameLayout. The caller passes an already inflated
 * view to bind, which finds btnOk, ivEmoji, llContent and tvTitle in that order. Each lookup must
 * succeed before the next one runs, and the first miss throws a NullPointerException that names
 * the missing ID. The root FrameLayout is stored both as the root and as container.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEmojiMessageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatTextView okButton;

    public final AppCompatImageView emojiView;

    public final LinearLayoutCompat contentLayout;

    /**
     * This is the same FrameLayout as rootView; bind passes frameLayout for both parameters.
     */
    public final FrameLayout container;

    public final MaterialTextView titleText;

    private DialogEmojiMessageBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout2, MaterialTextView materialTextView) {
        this.rootView = frameLayout;
        this.okButton = appCompatTextView;
        this.emojiView = appCompatImageView;
        this.contentLayout = linearLayoutCompat;
        this.container = frameLayout2;
        this.titleText = materialTextView;
    }


    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogEmojiMessageBinding bind(View view) {
        // Before each lookup, i is set to the ID about to be searched. For example, if btnOk and
        // ivEmoji are found but llContent is not, the message names llContent and tvTitle is never
        // searched.
        int i = R.id.btnOk;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnOk);
        if (appCompatTextView != null) {
            i = R.id.ivEmoji;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivEmoji);
            if (appCompatImageView != null) {
                i = R.id.llContent;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llContent);
                if (linearLayoutCompat != null) {
                    // The root is cast only after the first three children are found, so a root of
                    // the wrong type shows up as ClassCastException here, not as a missing-ID
                    // error.
                    FrameLayout frameLayout = (FrameLayout) view;
                    i = R.id.tvTitle;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (materialTextView != null) {
                        return new DialogEmojiMessageBinding(frameLayout, appCompatTextView, appCompatImageView, linearLayoutCompat, frameLayout, materialTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds the rating dialog layout. Its FrameLayout root holds two AppCompat text buttons, five
 * check boxes numbered 1 to 5, an image view, two text views and the layouts that group them. The
 * caller passes an already inflated root to bind, which checks each required child in a fixed
 * order. It builds the instance only when all are present, and otherwise throws naming the first
 * absent id. getRoot and rootContainer refer to the same root object.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView btnFeedback;

    @NonNull
    public final AppCompatTextView btnRating;

    /**
     * This class only stores the five check boxes. It sets no listeners or checked state on them,
     * so any behaviour between them comes from the caller.
     */
    @NonNull
    public final CheckBox cbxStart1;

    @NonNull
    public final CheckBox cbxStart2;

    @NonNull
    public final CheckBox cbxStart3;

    @NonNull
    public final CheckBox cbxStart4;

    @NonNull
    public final CheckBox cbxStart5;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final AppCompatImageView ivEmoji;

    @NonNull
    public final LinearLayoutCompat llRating5;

    /**
     * Not a child lookup: bind fills it with rootView itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final LinearLayoutCompat rdgRating;

    @NonNull
    public final MaterialTextView tvContent;

    @NonNull
    public final MaterialTextView tvTitle;

    private RatingDialogBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView btnFeedback, @NonNull AppCompatTextView btnRating,
            @NonNull CheckBox cbxStart1, @NonNull CheckBox cbxStart2, @NonNull CheckBox cbxStart3,
            @NonNull CheckBox cbxStart4, @NonNull CheckBox cbxStart5,
            @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivEmoji,
            @NonNull LinearLayoutCompat llRating5, @NonNull FrameLayout rootContainer,
            @NonNull LinearLayoutCompat rdgRating, @NonNull MaterialTextView tvContent,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnFeedback = btnFeedback;
        this.btnRating = btnRating;
        this.cbxStart1 = cbxStart1;
        this.cbxStart2 = cbxStart2;
        this.cbxStart3 = cbxStart3;
        this.cbxStart4 = cbxStart4;
        this.cbxStart5 = cbxStart5;
        this.flContent = flContent;
        this.ivEmoji = ivEmoji;
        this.llRating5 = llRating5;
        this.rootContainer = rootContainer;
        this.rdgRating = rdgRating;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingDialogBinding bind(@NonNull View rootView) {
        int id;
        // For example, if cbxStart3 is absent, cbxStart1 and cbxStart2 are found, then id becomes
        // R.id.cbxStart3 and its lookup returns null. Control reaches the break, the exception
        // names cbxStart3, and nothing after it is looked up.
        missingId: {
            id = R.id.btnFeedback;
            AppCompatTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback != null) {
                id = R.id.btnRating;
                AppCompatTextView btnRating = ViewBindings.findChildViewById(rootView, id);
                if (btnRating != null) {
                    id = R.id.cbxStart1;
                    CheckBox cbxStart1 = ViewBindings.findChildViewById(rootView, id);
                    if (cbxStart1 != null) {
                        id = R.id.cbxStart2;
                        CheckBox cbxStart2 = ViewBindings.findChildViewById(rootView, id);
                        if (cbxStart2 != null) {
                            id = R.id.cbxStart3;
                            CheckBox cbxStart3 = ViewBindings.findChildViewById(rootView, id);
                            if (cbxStart3 != null) {
                                id = R.id.cbxStart4;
                                CheckBox cbxStart4 = ViewBindings.findChildViewById(rootView, id);
                                if (cbxStart4 != null) {
                                    id = R.id.cbxStart5;
                                    CheckBox cbxStart5 = ViewBindings.findChildViewById(rootView, id);
                                    if (cbxStart5 != null) {
                                        id = R.id.flContent;
                                        FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
                                        if (flContent != null) {
                                            id = R.id.ivEmoji;
                                            AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
                                            if (ivEmoji != null) {
                                                id = R.id.llRating5;
                                                LinearLayoutCompat llRating5 = ViewBindings.findChildViewById(rootView, id);
                                                if (llRating5 != null) {
                                                    // The root is cast here, partway through the chain.
                                                    // A root that isn't a FrameLayout therefore fails
                                                    // with ClassCastException only after the first ten
                                                    // children are found, while a missing earlier child
                                                    // is reported first.
                                                    FrameLayout rootContainer = (FrameLayout) rootView;

                                                    id = R.id.rdgRating;
                                                    LinearLayoutCompat rdgRating = ViewBindings.findChildViewById(rootView, id);
                                                    if (rdgRating != null) {
                                                        id = R.id.tvContent;
                                                        MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvContent != null) {
                                                            id = R.id.tvTitle;
                                                            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTitle != null) {
                                                                // rootView is cast again for the private root field.
                                                                // This cast succeeds whenever the one above did,
                                                                // since both cast the same object.
                                                                return new RatingDialogBinding((FrameLayout) rootView, btnFeedback, btnRating, cbxStart1, cbxStart2, cbxStart3, cbxStart4, cbxStart5, flContent, ivEmoji, llRating5, rootContainer, rdgRating, tvContent, tvTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full name in package:id/entry form, which is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

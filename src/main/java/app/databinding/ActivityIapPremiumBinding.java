/*
 * Binds the premium purchase layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up the nine children by id and passes them with the root to a private
 * constructor. Callers read the views through the public final fields and getRoot; nothing changes
 * after construction.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the default premium screen (activity_iap_premium).
 */
public final class ActivityIapPremiumBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivSlider;
    @NonNull
    public final LinearLayoutCompat llPaymentNotRequire;
    @NonNull
    public final FrameLayout llPremium;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final AppCompatTextView tvGetFreeTrialLabel;
    @NonNull
    public final AppCompatTextView tvPayNow;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvTermOfUse;

    /**
     * Private, so bind is the only way in, and every field therefore holds a view that was found.
     */
    private ActivityIapPremiumBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivSlider, @NonNull LinearLayoutCompat llPaymentNotRequire,
            @NonNull FrameLayout llPremium, @NonNull ProgressBar progressLoading,
            @NonNull AppCompatTextView tvGetFreeTrialLabel, @NonNull AppCompatTextView tvPayNow,
            @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvTermOfUse) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSlider = ivSlider;
        this.llPaymentNotRequire = llPaymentNotRequire;
        this.llPremium = llPremium;
        this.progressLoading = progressLoading;
        this.tvGetFreeTrialLabel = tvGetFreeTrialLabel;
        this.tvPayNow = tvPayNow;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermOfUse = tvTermOfUse;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIapPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the layout root's own layout_ attributes are not turned
        // into layout parameters here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIapPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding afterwards keeps inflate returning the layout root rather
        // than the parent, while parent still supplies layout parameters; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_iap_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each child by id; a missing one names its id in the exception. */
    @NonNull
    public static ActivityIapPremiumBinding bind(@NonNull View rootView) {
        // The order here fixes the indices used below: views[0] is ivClose through views[8],
        // tv_term_of_use, which becomes tvTermOfUse.
        int[] ids = {R.id.ivClose, R.id.ivSlider, R.id.llPaymentNotRequire, R.id.llPremium, R.id.progressLoading,
                R.id.tvGetFreeTrialLabel, R.id.tvPayNow, R.id.tv_privacy_policy, R.id.tv_term_of_use};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches beneath rootView; a null result ends the loop at the first missing id, so
            // later ids are never checked.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package:type/name form, so the message identifies
                // the view exactly.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast throws ClassCastException if the layout declares a different view class for
        // that id, including the root, which must be a LinearLayoutCompat.
        return new ActivityIapPremiumBinding((LinearLayoutCompat) rootView, (AppCompatImageView) views[0],
                (AppCompatImageView) views[1], (LinearLayoutCompat) views[2], (FrameLayout) views[3],
                (ProgressBar) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[6],
                (AppCompatTextView) views[7], (AppCompatTextView) views[8]);
    }
}

/*
 * Gives typed access to the views of R.layout.activity_iap_vn_layout: two images, a payment
 * container, a premium frame, five text views and a GradientTextView. inflate hands off to
 * inflateWithParent, which inflates the layout and passes the new root to bind. bind is the only
 * caller of the private constructor. It looks up each child by id and either returns a binding
 * with every looked-up field set or throws, so a returned instance never carries a null child
 * view.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import melbenex.app.recoverall.widgets.GradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIapVnBinding implements ViewBinding {
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSlider;
    public final LinearLayoutCompat llPaymentNotRequire;
    public final FrameLayout llPremium;
    /**
     * Not looked up by id: bind passes the cast root for both this field and rootView, so
     * contentLayout and getRoot() return the same LinearLayoutCompat.
     */
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView tvBuyPremium;

    public final AppCompatTextView tvGetFreeTrialLabel;
    public final AppCompatTextView tvPolicies;
    public final AppCompatTextView tvPrivacyPolicy;
    public final AppCompatTextView tvTermOfUse;
    public final GradientTextView tvTitleFreeDays;
    /**
     * Root of the inflated layout, exposed only through getRoot.
     */
    private final LinearLayoutCompat rootView;

    /**
     * The constructor stores its arguments without checks, relying on bind to have rejected nulls.
     * The first and sixth arguments are the same object when called from bind.
     */
    private ActivityIapVnBinding(LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat2, FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, GradientTextView gradientTextView) {
        this.rootView = linearLayoutCompat;
        this.ivClose = appCompatImageView;
        this.ivSlider = appCompatImageView2;
        this.llPaymentNotRequire = linearLayoutCompat2;
        this.llPremium = frameLayout;
        this.contentLayout = linearLayoutCompat3;
        this.tvBuyPremium = appCompatTextView;
        this.tvGetFreeTrialLabel = appCompatTextView2;
        this.tvPolicies = appCompatTextView3;
        this.tvPrivacyPolicy = appCompatTextView4;
        this.tvTermOfUse = appCompatTextView5;
        this.tvTitleFreeDays = gradientTextView;
    }

    @Override // bindings.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * parent until the caller adds it somewhere.
     */
    public static ActivityIapVnBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach. A non-null parent only supplies layout
     * parameters, and the attach happens through addView when z is true. With z true and a null
     * viewGroup the addView call fails, so attach only with a real parent.
     */
    public static ActivityIapVnBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_iap_vn_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityIapVnBinding bind(View view) {
        // i always holds the id of the lookup being tried, so the exception below names exactly
        // the view that was missing. For example, if ivClose and ivSlider are found but
        // llPaymentNotRequire is not, i equals R.id.llPaymentNotRequire when control reaches the
        // throw.
        int i = R.id.ivClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (appCompatImageView != null) {
            i = R.id.ivSlider;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSlider);
            if (appCompatImageView2 != null) {
                i = R.id.llPaymentNotRequire;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llPaymentNotRequire);
                if (linearLayoutCompat != null) {
                    i = R.id.llPremium;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.llPremium);
                    if (frameLayout != null) {
                        // The root is cast, not searched for. A layout whose root is another class
                        // fails here with ClassCastException instead of the missing-view
                        // exception.
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) view;
                        i = R.id.tvBuyPremium;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvBuyPremium);
                        if (appCompatTextView != null) {
                            i = R.id.tvGetFreeTrialLabel;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvGetFreeTrialLabel);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvPolicies;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPolicies);
                                if (appCompatTextView3 != null) {
                                    // These two ids are snake_case while their fields,
                                    // tvPrivacyPolicy and tvTermOfUse, are camelCase. Renaming the
                                    // id in the layout means changing the constant used here.
                                    i = R.id.tv_privacy_policy;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_privacy_policy);
                                    if (appCompatTextView4 != null) {
                                        i = R.id.tv_term_of_use;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_term_of_use);
                                        if (appCompatTextView5 != null) {
                                            i = R.id.tvTitleFreeDays;
                                            GradientTextView gradientTextView = (GradientTextView) ViewBindings.findChildViewById(view, R.id.tvTitleFreeDays);
                                            if (gradientTextView != null) {
                                                // linearLayoutCompat2, the root, appears twice in
                                                // the argument list, filling both rootView and
                                                // contentLayout.
                                                return new ActivityIapVnBinding(linearLayoutCompat2, appCompatImageView, appCompatImageView2, linearLayoutCompat, frameLayout, linearLayoutCompat2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, gradientTextView);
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
        // Reached only when some lookup returned null. getResourceName turns the stored id into a
        // "package:id/name" string, so the message names the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

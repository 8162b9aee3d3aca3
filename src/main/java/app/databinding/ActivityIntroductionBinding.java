/*
 * Gives typed access to the views of R.layout.activity_introduction: an ad banner container, two
 * dot indicators, a navigator frame, next and skip labels, and a ViewPager2. Creation runs from
 * inflate to inflateWithParent to bind to the private constructor. bind checks the seven children
 * one after another and throws at the first one missing, so any returned binding has all seven
 * child fields set.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import melbenex.app.recoverall.widgets.DotsIndicatorView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntroductionBinding implements ViewBinding {
    public final AdsCustomBannerNativeFrameLayout bannerNative;
    public final DotsIndicatorView dotsIndicator;
    /**
     * Both indicator views are required: bind throws if either dots_indicator or
     * dots_indicator_center is absent from the layout.
     */
    public final DotsIndicatorView dotsIndicatorCenter;
    /**
     * The field name differs from the layout id bind searches for, which is flNavigator.
     */
    public final FrameLayout navigatorLayout;
    /**
     * Looked up by id tv_next, while skipText below is looked up by tv_skip.
     */
    public final AppCompatTextView nextText;
    public final AppCompatTextView skipText;
    public final ViewPager2 viewPager;
    private final LinearLayoutCompat rootView;

    /**
     * Arguments arrive in bind's lookup order, which here matches the field declaration order. No
     * null checks happen here.
     */
    private ActivityIntroductionBinding(LinearLayoutCompat linearLayoutCompat, AdsCustomBannerNativeFrameLayout adsCustomBannerNativeFrameLayout, DotsIndicatorView dotsIndicatorView, DotsIndicatorView dotsIndicatorView2, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ViewPager2 viewPager2) {
        this.rootView = linearLayoutCompat;
        this.bannerNative = adsCustomBannerNativeFrameLayout;
        this.dotsIndicator = dotsIndicatorView;
        this.dotsIndicatorCenter = dotsIndicatorView2;
        this.navigatorLayout = frameLayout;
        this.nextText = appCompatTextView;
        this.skipText = appCompatTextView2;
        this.viewPager = viewPager2;
    }

    @Override // bindings.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and without a parent, so the root receives no parent layout parameters.
     */
    public static ActivityIntroductionBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call. When z is true the view is added to
     * viewGroup afterwards, which requires viewGroup to be non-null.
     */
    public static ActivityIntroductionBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_introduction, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityIntroductionBinding bind(View view) {
        // i follows the current lookup so the failure message can name it. For example, if
        // banner_native and dots_indicator are found but dots_indicator_center is missing, the
        // exception names dots_indicator_center.
        int i = R.id.banner_native;
        AdsCustomBannerNativeFrameLayout adsCustomBannerNativeFrameLayout = (AdsCustomBannerNativeFrameLayout) ViewBindings.findChildViewById(view, R.id.banner_native);
        if (adsCustomBannerNativeFrameLayout != null) {
            i = R.id.dots_indicator;
            DotsIndicatorView dotsIndicatorView = (DotsIndicatorView) ViewBindings.findChildViewById(view, R.id.dots_indicator);
            if (dotsIndicatorView != null) {
                i = R.id.dots_indicator_center;
                DotsIndicatorView dotsIndicatorView2 = (DotsIndicatorView) ViewBindings.findChildViewById(view, R.id.dots_indicator_center);
                if (dotsIndicatorView2 != null) {
                    i = R.id.flNavigator;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flNavigator);
                    if (frameLayout != null) {
                        i = R.id.tv_next;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_next);
                        if (appCompatTextView != null) {
                            i = R.id.tv_skip;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_skip);
                            if (appCompatTextView2 != null) {
                                i = R.id.view_pager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                                if (viewPager2 != null) {
                                    // The root is cast directly. A root that is not a
                                    // LinearLayoutCompat causes a ClassCastException rather than
                                    // the missing-view message.
                                    return new ActivityIntroductionBinding((LinearLayoutCompat) view, adsCustomBannerNativeFrameLayout, dotsIndicatorView, dotsIndicatorView2, frameLayout, appCompatTextView, appCompatTextView2, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable after a failed lookup. The message carries the full resource name of id
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

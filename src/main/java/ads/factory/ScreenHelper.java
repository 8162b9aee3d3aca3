/*
 * Maps native ad sizes to layout resources and to custom native ad view classes, and computes an
 * ad width from the screen. The layout and view choices are separate chains of equality checks on
 * the same NativeTypeSize singletons, so a new size must be added to both, or it falls through to
 * the small layout and AdsCustomNativeSmallView. The width uses the shorter screen side, so it
 * does not change with orientation.
 */
package ads.factory;

import android.content.Context;
import android.content.res.Resources;

import res.AdLayouts;

import res.AdDimens;

import melbenex.recoveryapp.ui.admodviews.AdsCustomBaseNativeView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeMediumBigView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeMediumCtaRightTopView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeMediumCtaRightView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeMediumCtaTopBigView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeMediumCtaTopView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeMediumView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeSmallBigView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeSmallCtaRightView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeSmallCtaTopBigView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeSmallCtaTopView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeSmallForPopupView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeSmallLongBigView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeSmallLongView;
import melbenex.recoveryapp.ui.admodviews.AdsCustomNativeSmallView;

import kotlin.jvm.internal.Intrinsics;

import app.config.model.NativeAdPositionResponse;

import ads.type.GoogleAdType;
import ads.type.NativeTypeSize;

public final class ScreenHelper {
    public static final ScreenHelper INSTANCE = new ScreenHelper();

    private ScreenHelper() {
    }

    /**
     * Only BannerAdType goes through the size chain; every other ad type returns
     * AdLayouts.defaultAd whatever the size.
     */
    public final int resolveLayoutRes(GoogleAdType googleAdType, NativeTypeSize nativeTypeSize) {
        Intrinsics.checkNotNullParameter(googleAdType, "googleAdType");
        Intrinsics.checkNotNullParameter(nativeTypeSize, "nativeTypeSize");
        // Each check uses Intrinsics.areEqual, so it relies on equals against the singleton
        // INSTANCE of each type.
        if (!Intrinsics.areEqual(googleAdType, GoogleAdType.BannerAdType.INSTANCE)) {
            return Intrinsics.areEqual(googleAdType, GoogleAdType.RewardAdType.INSTANCE) ? AdLayouts.defaultAd : AdLayouts.defaultAd;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.Medium.INSTANCE)) {
            return AdLayouts.medium;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumCtaTop.INSTANCE)) {
            return AdLayouts.mediumCtaTop;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.Small.INSTANCE)) {
            return AdLayouts.small;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallCtaTop.INSTANCE)) {
            return AdLayouts.smallCtaTop;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallForPopup.INSTANCE)) {
            // SmallForPopup takes the mediumCtaTop layout here, not a small one.
            return AdLayouts.mediumCtaTop;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallLong.INSTANCE)) {
            return AdLayouts.smallLong;
        }
        // The Big sizes reuse the layout of their base size, so MediumBig and Medium both give
        // AdLayouts.medium; only the view classes tell them apart.
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumBig.INSTANCE)) {
            return AdLayouts.medium;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumCtaTopBig.INSTANCE)) {
            return AdLayouts.mediumCtaTop;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallLongBig.INSTANCE)) {
            return AdLayouts.smallLong;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallCtaTopBig.INSTANCE)) {
            return AdLayouts.smallCtaTop;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallBig.INSTANCE)) {
            return AdLayouts.small;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumCtaRight.INSTANCE)) {
            return AdLayouts.mediumCtaRight;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumCtaRightTop.INSTANCE)) {
            return AdLayouts.mediumCtaRightTop;
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallCtaRight.INSTANCE)) {
            return AdLayouts.smallCtaRight;
        }
        // Any size not listed above, including one added later, falls back to the small layout.
        return AdLayouts.small;
    }

    /**
     * Chooses the view class from nativeAdPlace's size alone; no other field is read. Each listed
     * size, Big variants included, gets its own view class, and a new view is constructed on every
     * call.
     */
    public final AdsCustomBaseNativeView createNativeAdView(Context context, NativeAdPositionResponse nativeAdPlace) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(nativeAdPlace, "nativeAdPlace");
        // A null size matches none of the checks and reaches the default.
        NativeTypeSize nativeTypeSize = nativeAdPlace.getNativeTypeSize();
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.Medium.INSTANCE)) {
            return new AdsCustomNativeMediumView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumCtaTop.INSTANCE)) {
            return new AdsCustomNativeMediumCtaTopView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.Small.INSTANCE)) {
            return new AdsCustomNativeSmallView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallCtaTop.INSTANCE)) {
            return new AdsCustomNativeSmallCtaTopView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallForPopup.INSTANCE)) {
            return new AdsCustomNativeSmallForPopupView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallLong.INSTANCE)) {
            return new AdsCustomNativeSmallLongView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumBig.INSTANCE)) {
            return new AdsCustomNativeMediumBigView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumCtaTopBig.INSTANCE)) {
            return new AdsCustomNativeMediumCtaTopBigView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallLongBig.INSTANCE)) {
            return new AdsCustomNativeSmallLongBigView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallCtaTopBig.INSTANCE)) {
            return new AdsCustomNativeSmallCtaTopBigView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallBig.INSTANCE)) {
            return new AdsCustomNativeSmallBigView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumCtaRight.INSTANCE)) {
            return new AdsCustomNativeMediumCtaRightView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.MediumCtaRightTop.INSTANCE)) {
            return new AdsCustomNativeMediumCtaRightTopView(context);
        }
        if (Intrinsics.areEqual(nativeTypeSize, NativeTypeSize.SmallCtaRight.INSTANCE)) {
            return new AdsCustomNativeSmallCtaRightView(context);
        }
        // Unlisted sizes get a small view, matching the layout fallback in resolveLayoutRes.
        return new AdsCustomNativeSmallView(context);
    }

    /**
     * Returns the shorter side of the system display in pixels minus the horizontal ad margin from
     * the given context; a 1080 by 2400 display with a 32-pixel margin gives 1048 in either
     * orientation.
     */
    public final int getAdWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The metrics come from Resources.getSystem(), which describes the whole display, while
        // the margin comes from the context's own resources.
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        int minValue = Integer.min(widthPixels, heightPixels);
        // getDimensionPixelOffset truncates the margin to whole pixels.
        return minValue - context.getResources().getDimensionPixelOffset(AdDimens.adHorizontalMargin);
    }
}

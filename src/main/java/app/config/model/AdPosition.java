/*
 * Describes one configured ad slot. Each subclass supplies its id, enabled flag, GoogleAdType,
 * KeyAdPosition and two behaviour flags. The final is...Type checks classify the slot with an
 * instanceof test on getAdType(), and isAdUnavailable folds the id, the flag and the type into one
 * check.
 */
package app.config.model;

import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ads.type.GoogleAdType;
import kotlin.text.StringsKt;

public abstract class AdPosition {
    public abstract boolean getAdEnabled();

    public abstract GoogleAdType getAdType();

    public abstract boolean getNotApplyInterval();

    public abstract String getAdId();

    public abstract KeyAdPosition getAdPosition();

    public abstract boolean getAutoLoadWhenAdDismissed();


    /**
     * The marker is ignored. Subclasses call super(null) here because the no-argument constructor
     * is private.
     */
    public AdPosition(DefaultConstructorMarker marker) {
        this();
    }

    private AdPosition() {
    }


    public final boolean isInterstitialType() {
        return getAdType() instanceof GoogleAdType.InterstitialAdType;
    }

    public final boolean isNativeType() {
        return getAdType() instanceof GoogleAdType.GoogleAdTypeCompanion;
    }

    public final boolean isRewardType() {
        return getAdType() instanceof GoogleAdType.RewardAdType;
    }

    public final boolean isAppOpenType() {
        return getAdType() instanceof GoogleAdType.AppOpenAdType;
    }

    public final boolean isBannerType() {
        return getAdType() instanceof GoogleAdType.BannerAdType;
    }

    public final boolean isSplashType() {
        return getAdType() instanceof GoogleAdType.SplashAdType;
    }

    /**
     * True for a blank id (empty or whitespace only), for a disabled slot, or for a
     * GoogleAdTypeCompanion type. Evaluation stops at the first true test.
     */
    public final boolean isAdUnavailable() {
        return StringsKt.isBlank(getAdId())
                || !getAdEnabled()
                || isNativeType();
    }
}

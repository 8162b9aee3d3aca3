// Stand-in for Google Mobile Ads (play-services-ads): no ad server here, every load fails through its callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** No instance is ever made here: load always reports a failure. */
public abstract class AppOpenAd {
    /**
     * Unlike the SDK, may be called off the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        LoadAdError.postNoFill(loadCallback::onAdFailedToLoad);
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}

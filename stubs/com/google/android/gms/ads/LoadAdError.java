// Stand-in for Google Mobile Ads (play-services-ads): no ad server here, every load fails through its callback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of every load here: "no fill", posted to the main thread like the SDK's callbacks. */
    public static void postNoFill(Consumer report) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (no ad server in this build)", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> report.accept(error));
    }

    /** Receives the failure of one load. */
    public interface Consumer {
        void accept(LoadAdError error);
    }
}

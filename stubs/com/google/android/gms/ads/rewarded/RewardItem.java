// Stand-in for Google Mobile Ads (play-services-ads): no ad server here, every load fails through its callback.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
}

/*
 * Holds one rewarded interstitial ad for a slot together with its position, a reward flag and an
 * amount. Paired accessors share fields: getRewardedInterstitialAd and getAd return the same ad,
 * isEarnedReward and shouldAutoLoad the same flag, and getAmount and getDelay the same number.
 * reset clears the ad reference, the flag, the amount and the inherited loaded, failed and index,
 * without calling anything on the ad. Equality and hashing rest on those four own fields and
 * ignore all inherited flags.
 */
package app.ads.holder;

import app.config.model.AdPosition;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialAdHolder extends AdState {
   private AdPosition adPositionResponse;
   private RewardedInterstitialAd rewardedInterstitialAd;
   private boolean isEarnedReward;
   private int amount;

   @Override
   public AdPosition getAdPositionResponse() {
      return this.adPositionResponse;
   }

   @Override
   public void setAdPositionResponse(AdPosition adPositionResponse) {
      Intrinsics.checkNotNullParameter(adPositionResponse, "<set-?>");
      this.adPositionResponse = adPositionResponse;
   }

   public final RewardedInterstitialAd getRewardedInterstitialAd() {
      return this.rewardedInterstitialAd;
   }

   public final void setRewardedInterstitialAd(RewardedInterstitialAd rewardedInterstitialAd) {
      this.rewardedInterstitialAd = rewardedInterstitialAd;
   }

   public final boolean isEarnedReward() {
      return this.isEarnedReward;
   }

   public final void setEarnedReward(boolean earnedReward) {
      // Changing this also changes what shouldAutoLoad returns.
      this.isEarnedReward = earnedReward;
   }

   public final int getAmount() {
      return this.amount;
   }

   public final void setAmount(int amount) {
      this.amount = amount;
   }

   /**
    * Throws on a null position; every other argument is stored unchecked.
    */
   public RewardedInterstitialAdHolder(AdPosition adPositionResponse, RewardedInterstitialAd rewardedInterstitialAd, boolean isEarnedReward, int amount) {
      super(null);
      Intrinsics.checkNotNullParameter(adPositionResponse, "adPositionResponse");
      this.adPositionResponse = adPositionResponse;
      this.rewardedInterstitialAd = rewardedInterstitialAd;
      this.isEarnedReward = isEarnedReward;
      this.amount = amount;
   }

   // Default-arguments constructor: mask bits 2, 4 and 8 default rewardedInterstitialAd, isEarnedReward and amount.
   public RewardedInterstitialAdHolder(AdPosition adPositionResponse, RewardedInterstitialAd rewardedInterstitialAd, boolean isEarnedReward, int amount, int defaultsMask, DefaultConstructorMarker marker) {
      // Bits 2, 4 and 8 are tested separately: mask 14 gives null, false and 0, while mask 4 keeps
      // the ad and amount and only forces false.
      this(adPositionResponse, (defaultsMask & 2) != 0 ? null : rewardedInterstitialAd, (defaultsMask & 4) != 0 ? false : isEarnedReward, (defaultsMask & 8) != 0 ? 0 : amount);
   }

   @Override
   public void reset() {
      this.setLoaded(false);
      this.setFailed(false);
      this.rewardedInterstitialAd = null;
      this.isEarnedReward = false;
      this.amount = 0;
      this.setIndex(0);
   }

   @Override
   public String toString() {
      AdPosition position = this.adPositionResponse;
      RewardedInterstitialAd ad = this.rewardedInterstitialAd;
      boolean earned = this.isEarnedReward;
      int rewardAmount = this.amount;
      return "RewardedInterstitialAdHolder(adPositionResponse=" + position + ", rewardedInterstitialAd=" + ad + ", isEarnedReward=" + earned + ", amount=" + rewardAmount + ")";
   }

   @Override
   public int hashCode() {
      int positionHash = this.adPositionResponse.hashCode();
      int adHash = 0;
      int result = positionHash * 31;
      RewardedInterstitialAd ad = this.rewardedInterstitialAd;
      if (ad != null) {
         adHash = ad.hashCode();
      }

      int partial = (result + adHash) * 31;
      // The flag contributes 1 when true and 0 when false.
      int earned = this.isEarnedReward ? 1 : 0;
      int earnedHash = earned;
      if (earned != 0) {
         earnedHash = 1;
      }

      // Example: position hash 3, no ad, flag false and amount 10 give ((93*31)+0)*31+10 = 89383.
      return (partial + earnedHash) * 31 + Integer.hashCode(this.amount);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RewardedInterstitialAdHolder)) {
         return false;
      } else {
         RewardedInterstitialAdHolder holder = (RewardedInterstitialAdHolder)other;
         if (!Intrinsics.areEqual(this.adPositionResponse, holder.adPositionResponse)) {
            // Positions are compared first, then the ad by its own equals, then the flag and the
            // amount.
            return false;
         } else if (!Intrinsics.areEqual(this.rewardedInterstitialAd, holder.rewardedInterstitialAd)) {
            return false;
         } else if (this.isEarnedReward != holder.isEarnedReward) {
            return false;
         } else {
            return this.amount == holder.amount;
         }
      }
   }

   // The names the load and show callbacks read this holder by.
   public final RewardedInterstitialAd getAd() {
      return this.rewardedInterstitialAd;
   }

   public final void setAd(RewardedInterstitialAd ad) {
      // Same field as setRewardedInterstitialAd; it leaves the inherited loaded flag unchanged.
      this.rewardedInterstitialAd = ad;
   }

   // The reward flag and amount, as the show callbacks read them when the ad is dismissed.
   public final boolean shouldAutoLoad() {
      // Set through setEarnedReward or the constructor; reset makes it false.
      return this.isEarnedReward;
   }

   public final int getDelay() {
      // Same value as getAmount; it is 0 after reset or when default mask bit 8 was set.
      return this.amount;
   }
}

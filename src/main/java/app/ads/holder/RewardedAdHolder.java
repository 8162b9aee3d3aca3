/*
 * Holds one rewarded ad with its position, a reward flag and an amount. The ad field is reached
 * through both getRewardedAd/setRewardedAd and getAd/setAd, and the flag and amount through both
 * their own accessors and shouldAutoLoad/getDelay, so each pair always agrees. reset drops the ad,
 * sets the flag and amount to false and 0, and clears loaded, failed and index; nothing is called
 * on the ad. equals and hashCode use the four own fields, not the inherited flags.
 */
package app.ads.holder;

import app.config.model.AdPosition;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdHolder extends AdState {
   private AdPosition adPositionResponse;
   private RewardedAd rewardedAd;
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

   public final RewardedAd getRewardedAd() {
      return this.rewardedAd;
   }

   public final void setRewardedAd(RewardedAd rewardedAd) {
      this.rewardedAd = rewardedAd;
   }

   public final boolean isEarnedReward() {
      return this.isEarnedReward;
   }

   public final void setEarnedReward(boolean earnedReward) {
      this.isEarnedReward = earnedReward;
   }

   public final int getAmount() {
      return this.amount;
   }

   public final void setAmount(int amount) {
      this.amount = amount;
   }

   /**
    * Only the position is checked for null; the ad may be null, and the flag and amount are stored
    * as given.
    */
   public RewardedAdHolder(AdPosition adPositionResponse, RewardedAd rewardedAd, boolean isEarnedReward, int amount) {
      super(null);
      Intrinsics.checkNotNullParameter(adPositionResponse, "adPositionResponse");
      this.adPositionResponse = adPositionResponse;
      this.rewardedAd = rewardedAd;
      this.isEarnedReward = isEarnedReward;
      this.amount = amount;
   }

   // Default-arguments constructor: mask bits 2, 4 and 8 default rewardedAd, isEarnedReward and amount.
   public RewardedAdHolder(AdPosition adPositionResponse, RewardedAd rewardedAd, boolean isEarnedReward, int amount, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: a mask of 6 (bits 2 and 4) passes null and false but keeps the given amount; a
      // mask of 8 keeps the ad and flag and makes the amount 0.
      this(adPositionResponse, (defaultsMask & 2) != 0 ? null : rewardedAd, (defaultsMask & 4) != 0 ? false : isEarnedReward, (defaultsMask & 8) != 0 ? 0 : amount);
   }

   @Override
   public void reset() {
      this.setLoaded(false);
      this.setFailed(false);
      this.rewardedAd = null;
      this.isEarnedReward = false;
      this.amount = 0;
      this.setIndex(0);
   }

   @Override
   public String toString() {
      AdPosition position = this.adPositionResponse;
      RewardedAd ad = this.rewardedAd;
      boolean earned = this.isEarnedReward;
      int rewardAmount = this.amount;
      return "RewardedAdHolder(adPositionResponse=" + position + ", rewardedAd=" + ad + ", isEarnedReward=" + earned + ", amount=" + rewardAmount + ")";
   }

   @Override
   public int hashCode() {
      int positionHash = this.adPositionResponse.hashCode();
      int adHash = 0;
      int result = positionHash * 31;
      RewardedAd ad = this.rewardedAd;
      if (ad != null) {
         adHash = ad.hashCode();
      }

      int partial = (result + adHash) * 31;
      // True adds 1 and false adds 0.
      int earned = this.isEarnedReward ? 1 : 0;
      int earnedHash = earned;
      if (earned != 0) {
         earnedHash = 1;
      }

      // Example: position hash 7, no ad, flag true and amount 5 give ((217*31)+1)*31+5 = 208573;
      // large hashes wrap in int arithmetic.
      return (partial + earnedHash) * 31 + Integer.hashCode(this.amount);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RewardedAdHolder)) {
         return false;
      } else {
         RewardedAdHolder holder = (RewardedAdHolder)other;
         if (!Intrinsics.areEqual(this.adPositionResponse, holder.adPositionResponse)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewardedAd, holder.rewardedAd)) {
            return false;
         } else if (this.isEarnedReward != holder.isEarnedReward) {
            return false;
         } else {
            return this.amount == holder.amount;
         }
      }
   }

   // The names the load and show callbacks read this holder by.
   public final RewardedAd getAd() {
      return this.rewardedAd;
   }

   public final void setAd(RewardedAd ad) {
      this.rewardedAd = ad;
   }

   // The reward flag and amount, as the show callbacks read them when the ad is dismissed.
   public final boolean shouldAutoLoad() {
      // True only after setEarnedReward(true) or a constructor given true, and false again after
      // reset.
      return this.isEarnedReward;
   }

   public final int getDelay() {
      // Reads the same field as getAmount, so setAmount changes it and reset returns it to 0.
      return this.amount;
   }
}

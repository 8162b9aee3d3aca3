/*
 * Holds one interstitial ad and its position for a slot. Both getInterstitialAd/setInterstitialAd
 * and getAd/setAd read and write the same field, and neither setter changes the inherited loaded
 * flag. reset only drops the ad reference, calling nothing on the ad, and clears loaded, failed
 * and index. equals and hashCode cover the position and ad only.
 */
package app.ads.holder;

import app.config.model.AdPosition;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdHolder extends AdState {
   private AdPosition adPositionResponse;
   private InterstitialAd interstitialAd;

   @Override
   public AdPosition getAdPositionResponse() {
      return this.adPositionResponse;
   }

   @Override
   public void setAdPositionResponse(AdPosition adPositionResponse) {
      Intrinsics.checkNotNullParameter(adPositionResponse, "<set-?>");
      this.adPositionResponse = adPositionResponse;
   }

   public final InterstitialAd getInterstitialAd() {
      return this.interstitialAd;
   }

   public final void setInterstitialAd(InterstitialAd interstitialAd) {
      this.interstitialAd = interstitialAd;
   }

   /**
    * The position must be non-null and is checked before any field is set; the ad may be null.
    */
   public InterstitialAdHolder(AdPosition adPositionResponse, InterstitialAd interstitialAd) {
      super(null);
      Intrinsics.checkNotNullParameter(adPositionResponse, "adPositionResponse");
      this.adPositionResponse = adPositionResponse;
      this.interstitialAd = interstitialAd;
   }

   // Default-arguments constructor: mask bit 2 defaults interstitialAd.
   public InterstitialAdHolder(AdPosition adPositionResponse, InterstitialAd interstitialAd, int defaultsMask, DefaultConstructorMarker marker) {
      // Only bit 2 is tested: a mask of 1 keeps the given ad, while 2 or 3 pass null.
      this(adPositionResponse, (defaultsMask & 2) != 0 ? null : interstitialAd);
   }

   @Override
   public void reset() {
      this.setLoaded(false);
      this.setFailed(false);
      this.interstitialAd = null;
      this.setIndex(0);
   }

   @Override
   public String toString() {
      AdPosition position = this.adPositionResponse;
      InterstitialAd ad = this.interstitialAd;
      return "InterstitialAdHolder(adPositionResponse=" + position + ", interstitialAd=" + ad + ")";
   }

   @Override
   public int hashCode() {
      int positionHash = this.adPositionResponse.hashCode();
      int adHash = 0;
      int result = positionHash * 31;
      InterstitialAd ad = this.interstitialAd;
      if (ad != null) {
         adHash = ad.hashCode();
      }

      // Example: a position hash of 5 with no ad gives 155; a set ad adds its own hash.
      return result + adHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InterstitialAdHolder)) {
         return false;
      } else {
         InterstitialAdHolder holder = (InterstitialAdHolder)other;
         // Inherited flags play no part, so a loaded and an unloaded holder with the same position
         // and ad are equal.
         if (!Intrinsics.areEqual(this.adPositionResponse, holder.adPositionResponse)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.interstitialAd, holder.interstitialAd);
         }
      }
   }

   // The names the load and show callbacks read this holder by.
   public final InterstitialAd getAd() {
      return this.interstitialAd;
   }

   public final void setAd(InterstitialAd ad) {
      this.interstitialAd = ad;
   }
}

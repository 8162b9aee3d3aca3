/*
 * Holds one native ad and its position; reset destroys the current ad before clearing the
 * reference, loaded, failed and index. setNativeAd only assigns, so an ad it replaces is not
 * destroyed. equals and hashCode compare the position and ad, not the inherited flags.
 */
package app.ads.holder;

import com.google.android.gms.ads.nativead.NativeAd;

import app.config.model.AdPosition;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdHolder extends AdState {
   private AdPosition adPositionResponse;
   private NativeAd nativeAd;

   @Override
   public AdPosition getAdPositionResponse() {
      return this.adPositionResponse;
   }

   @Override
   public void setAdPositionResponse(AdPosition adPositionResponse) {
      Intrinsics.checkNotNullParameter(adPositionResponse, "<set-?>");
      this.adPositionResponse = adPositionResponse;
   }

   public final NativeAd getNativeAd() {
      return this.nativeAd;
   }

   public final void setNativeAd(NativeAd nativeAd) {
      this.nativeAd = nativeAd;
   }

   public NativeAdHolder(AdPosition adPositionResponse, NativeAd nativeAd) {
      super(null);
      // Throws on a null position before any field is set; the ad may be null.
      Intrinsics.checkNotNullParameter(adPositionResponse, "adPositionResponse");
      this.adPositionResponse = adPositionResponse;
      this.nativeAd = nativeAd;
   }

   // Default-arguments constructor: mask bit 2 defaults nativeAd.
   public NativeAdHolder(AdPosition adPositionResponse, NativeAd nativeAd, int defaultsMask, DefaultConstructorMarker marker) {
      // Only bit 2 is tested; a mask of 2 passes null whatever ad is given, and other bits change
      // nothing.
      this(adPositionResponse, (defaultsMask & 2) != 0 ? null : nativeAd);
   }

   @Override
   public void reset() {
      this.setLoaded(false);
      this.setFailed(false);
      // Destroy runs before the reference is dropped, since after that this holder can no longer
      // reach the ad.
      if (this.nativeAd != null) {
         this.nativeAd.destroy();
      }

      this.nativeAd = null;
      this.setIndex(0);
   }

   @Override
   public String toString() {
      AdPosition position = this.adPositionResponse;
      NativeAd ad = this.nativeAd;
      return "NativeAdHolder(adPositionResponse=" + position + ", nativeAd=" + ad + ")";
   }

   @Override
   public int hashCode() {
      int positionHash = this.adPositionResponse.hashCode();
      int adHash = 0;
      int result = positionHash * 31;
      NativeAd ad = this.nativeAd;
      if (ad != null) {
         adHash = ad.hashCode();
      }

      // Example: a position hash of 4 with no ad gives 124.
      return result + adHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeAdHolder)) {
         return false;
      } else {
         NativeAdHolder holder = (NativeAdHolder)other;
         if (!Intrinsics.areEqual(this.adPositionResponse, holder.adPositionResponse)) {
            return false;
         } else {
            // The ad decides equality only once the positions match; flags such as loaded are not
            // compared.
            return Intrinsics.areEqual(this.nativeAd, holder.nativeAd);
         }
      }
   }
}

/*
 * Holds one banner view with its ad position; reset is the teardown path, detaching the view from
 * whatever container it sits in and destroying it before dropping the reference. setBannerAd only
 * assigns, so a view it replaces is neither detached nor destroyed. equals and hashCode use the
 * position and view only, not the inherited flags.
 */
package app.ads.holder;

import android.view.ViewGroup;
import android.view.ViewParent;

import app.config.model.AdPosition;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdHolder extends AdState {
   private AdPosition adPositionResponse;
   private AdView bannerAd;

   @Override
   public AdPosition getAdPositionResponse() {
      return this.adPositionResponse;
   }

   @Override
   public void setAdPositionResponse(AdPosition adPositionResponse) {
      Intrinsics.checkNotNullParameter(adPositionResponse, "<set-?>");
      this.adPositionResponse = adPositionResponse;
   }

   public final AdView getBannerAd() {
      return this.bannerAd;
   }

   public final void setBannerAd(AdView bannerAd) {
      this.bannerAd = bannerAd;
   }

   public BannerAdHolder(AdPosition adPositionResponse, AdView bannerAd) {
      super(null);
      Intrinsics.checkNotNullParameter(adPositionResponse, "adPositionResponse");
      this.adPositionResponse = adPositionResponse;
      this.bannerAd = bannerAd;
   }

   // Default-arguments constructor: mask bit 2 defaults bannerAd.
   public BannerAdHolder(AdPosition adPositionResponse, AdView bannerAd, int defaultsMask, DefaultConstructorMarker marker) {
      this(adPositionResponse, (defaultsMask & 2) != 0 ? null : bannerAd);
   }

   @Override
   public void reset() {
      this.setLoaded(false);
      this.setFailed(false);
      ViewParent parent;
      if (this.bannerAd != null) {
         parent = this.bannerAd.getParent();
      } else {
         parent = null;
      }

      // Only an attached view needs removal; the cast requires that parent to be a ViewGroup.
      if (parent != null) {
         ViewGroup group = (ViewGroup)parent;
         // Ends any running layout transition on the view and turns off the container's
         // transitions so that removeView takes effect at once; the container keeps a null
         // transition afterwards.
         group.endViewTransition(this.bannerAd);
         group.setLayoutTransition(null);
         group.removeView(this.bannerAd);
      }

      // Destroy runs after removal, once the view no longer sits in the layout.
      if (this.bannerAd != null) {
         this.bannerAd.destroy();
      }

      this.bannerAd = null;
      this.setIndex(0);
   }

   @Override
   public String toString() {
      AdPosition position = this.adPositionResponse;
      AdView ad = this.bannerAd;
      return "BannerAdHolder(adPositionResponse=" + position + ", bannerAd=" + ad + ")";
   }

   @Override
   public int hashCode() {
      int positionHash = this.adPositionResponse.hashCode();
      int adHash = 0;
      int result = positionHash * 31;
      AdView ad = this.bannerAd;
      if (ad != null) {
         adHash = ad.hashCode();
      }

      // A null view adds 0, so a holder with no banner hashes to the position hash times 31.
      return result + adHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BannerAdHolder)) {
         return false;
      } else {
         BannerAdHolder holder = (BannerAdHolder)other;
         if (!Intrinsics.areEqual(this.adPositionResponse, holder.adPositionResponse)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bannerAd, holder.bannerAd);
         }
      }
   }
}

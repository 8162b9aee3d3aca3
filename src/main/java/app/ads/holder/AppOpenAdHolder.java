/*
 * Holds one app-open ad with its position and the wall-clock millisecond time it was loaded, and
 * reports it available only while the ad is set and that time is less than four hours old. Two
 * sets of accessors reach the same fields: setAd also sets the inherited loaded flag, while
 * setAppOpenAd leaves it alone, and neither touches loadTime. reset drops the ad and clears
 * loaded, failed and index, but keeps loadTime, showPending and retryCount. equals and hashCode
 * compare only position, ad and loadTime.
 */
package app.ads.holder;

import app.config.model.AdPosition;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AppOpenAdHolder extends AdState {
   private AdPosition adPositionResponse;
   private AppOpenAd appOpenAd;
   private long loadTime;

   @Override
   public AdPosition getAdPositionResponse() {
      return this.adPositionResponse;
   }

   @Override
   public void setAdPositionResponse(AdPosition adPositionResponse) {
      Intrinsics.checkNotNullParameter(adPositionResponse, "<set-?>");
      this.adPositionResponse = adPositionResponse;
   }

   public final AppOpenAd getAppOpenAd() {
      return this.appOpenAd;
   }

   public final void setAppOpenAd(AppOpenAd appOpenAd) {
      this.appOpenAd = appOpenAd;
   }

   public final void setLoadTime(long loadTime) {
      this.loadTime = loadTime;
   }

   public AppOpenAdHolder(AdPosition adPositionResponse, AppOpenAd appOpenAd, long loadTime) {
      super(null);
      Intrinsics.checkNotNullParameter(adPositionResponse, "adPositionResponse");
      this.adPositionResponse = adPositionResponse;
      this.appOpenAd = appOpenAd;
      this.loadTime = loadTime;
   }

   // Default-arguments constructor: mask bit 2 defaults appOpenAd, bit 4 defaults loadTime.
   public AppOpenAdHolder(AdPosition adPositionResponse, AppOpenAd appOpenAd, long loadTime, int defaultsMask, DefaultConstructorMarker marker) {
      this(adPositionResponse, (defaultsMask & 2) != 0 ? null : appOpenAd, (defaultsMask & 4) != 0 ? 0L : loadTime);
   }

   /**
    * Compares the age with hours in milliseconds; for 4 the limit is 14,400,000, so a load 3 hours
    * ago (10,800,000) is fresh and one 5 hours ago is not. A loadTime of 0 makes the age the full
    * epoch time, which is far over any small limit.
    */
   private final boolean isFresh(long hours) {
      return (new Date()).getTime() - this.loadTime < hours * 3600000L;
   }

   /**
    * Needs both a non-null ad and a load time set through setLoadTime within the last four hours;
    * setAd alone is not enough.
    */
   public final boolean isAvailable() {
      return this.appOpenAd != null && this.isFresh(4L);
   }

   @Override
   public void reset() {
      this.setLoaded(false);
      this.setFailed(false);
      this.appOpenAd = null;
      this.setIndex(0);
   }

   @Override
   public String toString() {
      AdPosition position = this.adPositionResponse;
      AppOpenAd ad = this.appOpenAd;
      long time = this.loadTime;
      return "AppOpenAdHolder(adPositionResponse=" + position + ", appOpenAd=" + ad + ", loadTime=" + time + ")";
   }

   @Override
   public int hashCode() {
      int positionHash = this.adPositionResponse.hashCode();
      int adHash = 0;
      int result = positionHash * 31;
      AppOpenAd ad = this.appOpenAd;
      if (ad != null) {
         adHash = ad.hashCode();
      }

      // Example: with ad null and loadTime 0 the result is the position hash times 961, since a
      // null ad adds 0 and Long.hashCode(0) is 0.
      return (result + adHash) * 31 + Long.hashCode(this.loadTime);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppOpenAdHolder)) {
         return false;
      } else {
         AppOpenAdHolder holder = (AppOpenAdHolder)other;
         // Inherited flags, showPending and retryCount are not compared, so holders that differ
         // only in those are equal.
         if (!Intrinsics.areEqual(this.adPositionResponse, holder.adPositionResponse)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appOpenAd, holder.appOpenAd)) {
            return false;
         } else {
            return this.loadTime == holder.loadTime;
         }
      }
   }

   // The names GoogleOpenAdManager reads this holder by.
   private boolean showPending;
   private int retryCount;

   /**
    * Starts with no ad and loadTime 0, so isAvailable stays false until both are set.
    */
   public AppOpenAdHolder(AdPosition adPosition) {
      this(adPosition, null, 0L);
   }

   public final AdPosition getAdPosition() {
      return this.adPositionResponse;
   }

   /**
    * Goes through the null-checking setter, so a null position throws.
    */
   public final void setAdPosition(AdPosition adPosition) {
      this.setAdPositionResponse(adPosition);
   }

   public final AppOpenAd getAd() {
      return this.appOpenAd;
   }

   // A set ad counts as loaded.
   public final void setAd(AppOpenAd ad) {
      this.appOpenAd = ad;
      this.setLoaded(ad != null);
   }

   public final long getLoadTime() {
      return this.loadTime;
   }

   public final boolean isShowPending() {
      return this.showPending;
   }

   public final void setShowPending(boolean showPending) {
      this.showPending = showPending;
   }

   public final int getRetryCount() {
      return this.retryCount;
   }

   public final void setRetryCount(int retryCount) {
      this.retryCount = retryCount;
   }
}

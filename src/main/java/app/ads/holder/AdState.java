/*
 * Abstract base for per-slot ad holders: it keeps status flags common to every ad type, while each
 * subclass supplies the ad position through the abstract getter and setter and defines reset for
 * its own ad object. The flags are plain fields with no checks, so the callers decide the order in
 * which they are set. The app-open, banner, interstitial, native, rewarded and
 * rewarded-interstitial holders all reset loaded, failed and index, but leave shown, loading,
 * pending, autoShow and showing as they were.
 */
package app.ads.holder;

import app.config.model.AdPosition;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdState {
   private int index;
   private boolean loaded;
   private boolean shown;
   private boolean failed;

   public abstract AdPosition getAdPositionResponse();

   public abstract void reset();

   public abstract void setAdPositionResponse(AdPosition adPositionResponse);

   public final int getIndex() {
      return this.index;
   }

   public final boolean isLoaded() {
      return this.loaded;
   }

   public final boolean isShown() {
      return this.shown;
   }

   public final boolean isFailed() {
      return this.failed;
   }

   public final void setLoaded(boolean loaded) {
      this.loaded = loaded;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final void setShown(boolean shown) {
      this.shown = shown;
   }

   public final void setFailed(boolean failed) {
      this.failed = failed;
   }

   // Request flags the ad manager and its callbacks keep per slot.
   private boolean loading;
   private boolean pending;
   private boolean autoShow;
   private boolean showing;

   /**
    * Returns the same object as the subclass's getAdPositionResponse, so a change made through the
    * setter shows up here as well.
    */
   public final AdPosition getConfig() {
      return getAdPositionResponse();
   }

   public final boolean isLoading() {
      return this.loading;
   }

   public final void setLoading(boolean loading) {
      this.loading = loading;
   }

   public final boolean isPending() {
      return this.pending;
   }

   public final void setPending(boolean pending) {
      this.pending = pending;
   }

   public final boolean isAutoShow() {
      return this.autoShow;
   }

   public final void setAutoShow(boolean autoShow) {
      this.autoShow = autoShow;
   }

   public final boolean isShowing() {
      return this.showing;
   }

   public final void setShowing(boolean showing) {
      this.showing = showing;
   }

   /**
    * Private, so the only way in is the public marker constructor, which the holder classes call
    * with null.
    */
   private AdState() {
   }

   // Constructor used by subclasses; the marker argument is not used.
   public AdState(DefaultConstructorMarker marker) {
      this();
   }
}

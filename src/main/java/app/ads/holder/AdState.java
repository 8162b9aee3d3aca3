package app.ads.holder;

import app.config.model.AdPosition;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the loaded, shown and failed flags and the slot index shared by every ad holder.
 * Subclasses own the ad object and its position.
 */
public abstract class AdState {
   private int index;
   private boolean loaded;
   private boolean shown;
   private boolean failed;

   public abstract AdPosition getAdPositionResponse();

   /**
    * The holders in this package clear loaded, failed and index in reset() but leave shown as it
    * was.
    */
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

   private AdState() {
   }

   // Constructor used by subclasses; the marker argument is not used.
   public AdState(DefaultConstructorMarker marker) {
      this();
   }
}

/*
 * Holds text, sizing, visibility and styling values for an ad view, filled in through a nested
 * builder. The builder owns one style object from the start and writes each value straight into it
 * through static setters that reach the private fields. Each builder setter returns the builder so
 * calls chain. Reference-typed values stay null until set, so a reader can tell an unset width,
 * margin or visibility from a set one.
 */
package melbenex.recoveryapp.ui.admodviews;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public final class AdViewStyle {
   /**
    * Float fields default to 0 and cannot mark a value as absent the way the boxed Integer and
    * Boolean fields can.
    */
   private float bodySize;
   private float buttonSize;
   private float titleSize;
   private String title;
   private ColorDrawable buttonBackground;
   private String headline;
   private String body;
   private Integer width;
   private Integer margin;
   private Boolean visible;
   private Typeface headlineTypeface;
   private Typeface bodyTypeface;
   private Typeface buttonTypeface;
   private ColorDrawable iconDrawable;
   private ColorDrawable backgroundDrawable;
   private Integer bodyColor;
   private Integer buttonColor;
   private Integer titleColor;

   // Static setters used by the Builder.
   public static final void setHeadline(AdViewStyle style, String value) {
      // Each static setter overwrites one field with no check, so passing null clears a value that
      // was set before.
      style.headline = value;
   }

   public static final void setBody(AdViewStyle style, String value) {
      style.body = value;
   }

   public static final void setTitle(AdViewStyle style, String value) {
      style.title = value;
   }

   public static final void setWidth(AdViewStyle style, Integer value) {
      style.width = value;
   }

   public static final void setVisible(AdViewStyle style, Boolean value) {
      style.visible = value;
   }

   public static final void setMargin(AdViewStyle style, Integer value) {
      style.margin = value;
   }

   public final String getHeadline() {
      return this.headline;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getTitle() {
      return this.title;
   }

   public final float getTitleSize() {
      return this.buttonSize;
   }

   public final Typeface getHeadlineTypeface() {
      return this.buttonTypeface;
   }

   public final Integer getBodyColor() {
      return this.bodyColor;
   }

   public final Integer getWidth() {
      return this.width;
   }

   public final ColorDrawable getButtonBackground() {
      return this.buttonBackground;
   }

   public final Integer getMargin() {
      return this.margin;
   }

   public final ColorDrawable getBackgroundDrawable() {
      return this.backgroundDrawable;
   }

   public final float getBodySize() {
      return this.titleSize;
   }

   public final Typeface getHeadlineTypefaceAlt() {
      return this.headlineTypeface;
   }

   public final Integer getTitleColor() {
      return this.titleColor;
   }

   public final ColorDrawable getIconDrawable() {
      return this.iconDrawable;
   }

   public final float getButtonSize() {
      return this.bodySize;
   }

   public final Typeface getBodyTypeface() {
      return this.bodyTypeface;
   }

   public final Integer getButtonColor() {
      return this.buttonColor;
   }

   public final Boolean isVisible() {
      // Returns the boxed flag, so null means visibility was never set, and unboxing it without a
      // null check throws.
      return this.visible;
   }

   public static final class Builder {
      /**
       * Every call on one builder changes this same object, and a later call overrides an earlier
       * one for the same property.
       */
      private final AdViewStyle config = new AdViewStyle();

      public final AdViewStyle.Builder setHeadline(String value) {
         AdViewStyle.setHeadline(this.config, value);
         return this;
      }

      public final AdViewStyle.Builder setBody(String value) {
         AdViewStyle.setBody(this.config, value);
         return this;
      }

      public final AdViewStyle.Builder setTitle(String value) {
         AdViewStyle.setTitle(this.config, value);
         return this;
      }

      public final AdViewStyle.Builder setWidth(Integer value) {
         AdViewStyle.setWidth(this.config, value);
         return this;
      }

      public final AdViewStyle.Builder setVisible(Boolean value) {
         AdViewStyle.setVisible(this.config, value);
         return this;
      }

      public final AdViewStyle.Builder setMargin(Integer value) {
         AdViewStyle.setMargin(this.config, value);
         return this;
      }

      public final AdViewStyle build() {
         // Hands out the builder's own instance rather than a copy. Setter calls made on the
         // builder after build still change the returned style, and calling build twice yields the
         // same object.
         return this.config;
      }
   }
}

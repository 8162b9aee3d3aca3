/*
 * Maps a settings screen layout with a LinearLayoutCompat root to twenty typed view references:
 * the back image, an animated arrow, the banner frame, the content and premium rows, the dark-mode
 * switch, a column of AppCompatTextView entries, the title and three plain divider views. The
 * static bind method resolves every child by id in a fixed sequence and passes them all to the
 * private constructor, which only stores them. If any lookup returns null, binding stops and
 * throws a NullPointerException that names the first missing id. Each instance therefore exposes
 * only non-null views, and the layout must keep all these ids and types.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class SettingsBinding implements ViewBinding {
   /**
    * Returned by getRoot; it is the same LinearLayoutCompat that bind also stores as rootLayout.
    */
   @NonNull
   private final LinearLayoutCompat rootView;

   @NonNull
   public final AppCompatImageView backButton;

   /**
    * Holds a LottieAnimationView found under the ivNextIap id, and the constructor receives it as
    * nextIapAnimation, so field name, parameter name and id all differ.
    */
   @NonNull
   public final LottieAnimationView ivArrow;

   @NonNull
   public final AdsCustomBannerNativeFrameLayout layoutBannerNative;

   @NonNull
   public final LinearLayoutCompat contentLayout;

   /**
    * Filled from the llPremium id; the constructor parameter that carries it is named
    * premiumLayout.
    */
   @NonNull
   public final LinearLayoutCompat llPremium;

   /**
    * Not a separate child: bind casts the root view itself, so this field and rootView are one
    * object.
    */
   @NonNull
   public final LinearLayoutCompat rootLayout;

   @NonNull
   public final SwitchCompat switchDarkMode;

   @NonNull
   public final AppCompatTextView changeLanguageText;

   @NonNull
   public final AppCompatTextView changeThemeText;

   /**
    * tvConsent, tvSubManager and tvSupportVip keep their id names, while the other text fields use
    * names that differ from their ids (policiesText comes from tvPolicies, for example); check the
    * id in bind before renaming one.
    */
   @NonNull
   public final AppCompatTextView tvConsent;

   @NonNull
   public final AppCompatTextView policiesText;

   @NonNull
   public final AppCompatTextView ratingText;

   @NonNull
   public final AppCompatTextView shareText;

   @NonNull
   public final AppCompatTextView tvSubManager;

   @NonNull
   public final AppCompatTextView tvSupportVip;

   @NonNull
   public final AppCompatTextView termText;

   /**
    * Bound from the tv_title id, the only snake_case id among this layout's lookups.
    */
   @NonNull
   public final MaterialTextView titleText;

   /**
    * The three line views are typed as plain View, so bind looks them up without a cast and any
    * view class in the layout is accepted.
    */
   @NonNull
   public final View consentLineView;

   @NonNull
   public final View subManagerLineView;

   @NonNull
   public final View vipLineView;

   /**
    * Arguments arrive in the order bind resolves them, and several parameter names differ from the
    * fields they fill, so match by position when adding or reordering a view.
    */
   private SettingsBinding(@NonNull LinearLayoutCompat rootView,
                           @NonNull AppCompatImageView backButton, @NonNull LottieAnimationView nextIapAnimation,
                           @NonNull AdsCustomBannerNativeFrameLayout bannerNativeLayout,
                           @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat premiumLayout,
                           @NonNull LinearLayoutCompat rootLayout, @NonNull SwitchCompat darkModeSwitch,
                           @NonNull AppCompatTextView changeLanguageText,
                           @NonNull AppCompatTextView changeThemeText, @NonNull AppCompatTextView consentText,
                           @NonNull AppCompatTextView policiesText, @NonNull AppCompatTextView ratingText,
                           @NonNull AppCompatTextView shareText, @NonNull AppCompatTextView subManagerText,
                           @NonNull AppCompatTextView supportVipText, @NonNull AppCompatTextView termText,
                           @NonNull MaterialTextView titleText, @NonNull View consentLineView,
                           @NonNull View subManagerLineView, @NonNull View vipLineView) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.ivArrow = nextIapAnimation;
      this.layoutBannerNative = bannerNativeLayout;
      this.contentLayout = contentLayout;
      this.llPremium = premiumLayout;
      this.rootLayout = rootLayout;
      this.switchDarkMode = darkModeSwitch;
      this.changeLanguageText = changeLanguageText;
      this.changeThemeText = changeThemeText;
      this.tvConsent = consentText;
      this.policiesText = policiesText;
      this.ratingText = ratingText;
      this.shareText = shareText;
      this.tvSubManager = subManagerText;
      this.tvSupportVip = supportVipText;
      this.termText = termText;
      this.titleText = titleText;
      this.consentLineView = consentLineView;
      this.subManagerLineView = subManagerLineView;
      this.vipLineView = vipLineView;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
      return rootView;
   }

   @NonNull
   public static SettingsBinding bind(@NonNull View rootView) {
      int id;
      // Every lookup that returns null leaves the labeled block with id set to the id just tried,
      // and the code below the block reports it. Because ids are checked top to bottom, a layout
      // missing both ivBack and tvTerm reports only ivBack.
      missingId: {
         id = R.id.ivBack;
         AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
         if (backButton == null) {
            break missingId;
         }

         id = R.id.ivNextIap;
         // findChildViewById returns a plain View, so each cast assumes the layout declares the
         // matching class; a different class throws ClassCastException rather than the
         // missing-view error.
         LottieAnimationView nextIapAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
         if (nextIapAnimation == null) {
            break missingId;
         }

         id = R.id.layoutBannerNative;
         AdsCustomBannerNativeFrameLayout bannerNativeLayout =
             (AdsCustomBannerNativeFrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (bannerNativeLayout == null) {
            break missingId;
         }

         id = R.id.llContent;
         LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) {
            break missingId;
         }

         id = R.id.llPremium;
         LinearLayoutCompat premiumLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
         if (premiumLayout == null) {
            break missingId;
         }

         // Unlike the other entries, this needs no lookup or null check because it is the root
         // passed in; a root of another type fails this cast.
         LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

         id = R.id.switchDarkMode;
         SwitchCompat darkModeSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
         if (darkModeSwitch == null) {
            break missingId;
         }

         id = R.id.tvChangeLanguage;
         AppCompatTextView changeLanguageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (changeLanguageText == null) {
            break missingId;
         }

         id = R.id.tvChangeTheme;
         AppCompatTextView changeThemeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (changeThemeText == null) {
            break missingId;
         }

         id = R.id.tvConsent;
         AppCompatTextView consentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (consentText == null) {
            break missingId;
         }

         id = R.id.tvPolicies;
         AppCompatTextView policiesText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (policiesText == null) {
            break missingId;
         }

         id = R.id.tvRating;
         AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (ratingText == null) {
            break missingId;
         }

         id = R.id.tvShare;
         AppCompatTextView shareText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (shareText == null) {
            break missingId;
         }

         id = R.id.tvSubManager;
         AppCompatTextView subManagerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (subManagerText == null) {
            break missingId;
         }

         id = R.id.tvSupportVip;
         AppCompatTextView supportVipText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (supportVipText == null) {
            break missingId;
         }

         id = R.id.tvTerm;
         AppCompatTextView termText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (termText == null) {
            break missingId;
         }

         id = R.id.tv_title;
         MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.viewLineConsent;
         // No cast is needed here because the field type is View.
         View consentLineView = ViewBindings.findChildViewById(rootView, id);
         if (consentLineView == null) {
            break missingId;
         }

         id = R.id.viewLineSubManager;
         View subManagerLineView = ViewBindings.findChildViewById(rootView, id);
         if (subManagerLineView == null) {
            break missingId;
         }

         id = R.id.viewLineVip;
         View vipLineView = ViewBindings.findChildViewById(rootView, id);
         if (vipLineView == null) {
            break missingId;
         }

         // Reached only when all nineteen looked-up children are non-null; the first argument
         // casts the root again for the private rootView field.
         return new SettingsBinding((LinearLayoutCompat) rootView, backButton, nextIapAnimation,
             bannerNativeLayout, contentLayout, premiumLayout, rootLayout, darkModeSwitch,
             changeLanguageText, changeThemeText, consentText, policiesText, ratingText, shareText,
             subManagerText, supportVipText, termText, titleText, consentLineView,
             subManagerLineView, vipLineView);
      }
      // Resolves the stored numeric id to its resource name, so the exception names the view
      // rather than a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

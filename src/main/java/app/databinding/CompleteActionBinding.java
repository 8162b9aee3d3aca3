/*
 * Holds typed references to the six child views of a layout whose root is a LinearLayoutCompat, so
 * callers reach them as fields instead of looking them up again. The static bind method is the
 * only way to build an instance. It resolves each child id under the given root in a fixed order
 * and hands every view to the private constructor. If any view is absent, it throws an exception
 * naming the first id it could not find. getRoot returns the same root that was passed to bind.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class CompleteActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView completeImage;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout layoutBannerNative;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView continueText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final AppCompatTextView viewText;

  /**
   * Private, so instances come only from bind, with every field non-null and never reassigned.
   * continueText and viewText share the AppCompatTextView type, so only their position in the call
   * from bind decides which field gets which view.
   */
  private CompleteActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView completeImage,
      @NonNull AdsCustomBannerNativeFrameLayout bannerNative,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull AppCompatTextView continueText,
      @NonNull MaterialTextView messageText, @NonNull AppCompatTextView viewText) {
    this.rootView = rootView;
    this.completeImage = completeImage;
    this.layoutBannerNative = bannerNative;
    this.buttonLayout = buttonLayout;
    this.continueText = continueText;
    this.messageText = messageText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteActionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this block past the return, leaving id set to that lookup's
    // id. For example, if ivComplete and layoutBannerNative exist but llButtonAction does not, id
    // is R.id.llButtonAction when the throw below runs.
    missingId: {
      id = R.id.ivComplete;
      AppCompatImageView completeImage = ViewBindings.findChildViewById(rootView, id);
      if (completeImage == null) {
        break missingId;
      }

      id = R.id.layoutBannerNative;
      AdsCustomBannerNativeFrameLayout bannerNative = ViewBindings.findChildViewById(rootView, id);
      if (bannerNative == null) {
        break missingId;
      }

      id = R.id.llButtonAction;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvView;
      AppCompatTextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayoutCompat. Any other root type
      // fails here with a ClassCastException, even when every child was found.
      return new CompleteActionBinding((LinearLayoutCompat) rootView, completeImage, bannerNative,
          buttonLayout, continueText, messageText, viewText);
    }
    // getResourceName gives the name in package:type/entry form, so the message shows which id is
    // absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

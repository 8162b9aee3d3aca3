/*
 * Exposes the views of a LinearLayoutCompat-rooted result layout: a completion image, a
 * banner-native frame, a content layout, message and total-file texts, and an ok text. bind
 * searches the root for the six ids in a fixed order and returns a new binding once all are found.
 * Otherwise it throws with the resource name of the first absent id. getRoot hands back the root
 * given to bind.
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

public final class ResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView completeImage;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout layoutBannerNative;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final MaterialTextView tvTotalFileFound;

  /**
   * totalFilesText fills tvTotalFileFound. messageText and totalFilesText are both
   * MaterialTextView, so their positions in the call from bind decide which field gets which view.
   */
  private ResultDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView completeImage,
      @NonNull AdsCustomBannerNativeFrameLayout bannerNative,
      @NonNull LinearLayoutCompat contentLayout, @NonNull MaterialTextView messageText,
      @NonNull AppCompatTextView okText, @NonNull MaterialTextView totalFilesText) {
    this.rootView = rootView;
    this.completeImage = completeImage;
    this.layoutBannerNative = bannerNative;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.okText = okText;
    this.tvTotalFileFound = totalFilesText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // Each failed check breaks here, past the return. For example, a layout missing only tv_ok
    // passes the first four checks, sets id to R.id.tv_ok and breaks, so tv_total_file_found is
    // never looked up.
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

      id = R.id.llContent;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_total_file_found;
      MaterialTextView totalFilesText = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesText == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is itself a LinearLayoutCompat; any other type
      // throws ClassCastException.
      return new ResultDialogBinding((LinearLayoutCompat) rootView, completeImage, bannerNative,
          contentLayout, messageText, okText, totalFilesText);
    }
    // getResourceName returns the package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

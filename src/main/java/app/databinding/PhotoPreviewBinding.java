/*
 * Gives typed access to a photo image, a toolbar and two ad frames in a LinearLayoutCompat-rooted
 * layout. bind checks four ids in this order: ivPhoto, the recovery frame, the restored frame,
 * then toolbar_layout. It constructs the binding only if none is null, and otherwise throws naming
 * the first one missing.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.app.recoverall.widgets.ToolbarLayout;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class PhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout layoutNativeBottomRecovery;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout layoutNativeBottomRestored;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * The two AdsCustomBannerNativeFrameLayout parameters share a type, so only their position tells
   * them apart. Swapping nativeBottomRecovery and nativeBottomRestored in the call from bind would
   * still compile but attach each field to the other frame.
   */
  private PhotoPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView photoImage,
      @NonNull AdsCustomBannerNativeFrameLayout nativeBottomRecovery,
      @NonNull AdsCustomBannerNativeFrameLayout nativeBottomRestored,
      @NonNull ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.layoutNativeBottomRecovery = nativeBottomRecovery;
    this.layoutNativeBottomRestored = nativeBottomRestored;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // A failed lookup exits through break with id left at that view's id, skipping the return. For
    // example, a layout lacking layout_native_bottom_restored reports that id, and toolbar_layout
    // is never checked.
    missingId: {
      id = R.id.ivPhoto;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.layout_native_bottom_recovery;
      AdsCustomBannerNativeFrameLayout nativeBottomRecovery = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottomRecovery == null) {
        break missingId;
      }

      id = R.id.layout_native_bottom_restored;
      AdsCustomBannerNativeFrameLayout nativeBottomRestored = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottomRestored == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new PhotoPreviewBinding((LinearLayoutCompat) rootView, photoImage,
          nativeBottomRecovery, nativeBottomRestored, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

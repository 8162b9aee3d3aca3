/*
 * Binds a confirmation-dialog layout with a LinearLayoutCompat root to typed references for its
 * banner frame, two text buttons, back image and title. The static bind method looks up each child
 * by resource id, and the private constructor only stores the results, so every instance holds
 * non-null views. A missing child ends binding with a NullPointerException that names that id, so
 * the layout and this class must keep the same ids and view types.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout bannerNative;

  @NonNull
  public final MaterialTextView cancelButton;

  @NonNull
  public final MaterialTextView okButton;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * This is the same object as rootView: bind casts the root itself rather than finding a child,
   * so both fields point at one view.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  private ConfirmDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdsCustomBannerNativeFrameLayout bannerNativeLayout,
      @NonNull MaterialTextView cancelButton, @NonNull MaterialTextView okButton,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat rootLayout,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.bannerNative = bannerNativeLayout;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block can report exactly which view is missing; lookups run in field
    // order, so only the first missing one is named.
    missingId: {
      id = R.id.bannerNative;
      AdsCustomBannerNativeFrameLayout bannerNativeLayout =
          (AdsCustomBannerNativeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialTextView cancelButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialTextView okButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayoutCompat, or this cast throws
      // ClassCastException before binding finishes.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((LinearLayoutCompat) rootView, bannerNativeLayout,
          cancelButton, okButton, backButton, rootLayout, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

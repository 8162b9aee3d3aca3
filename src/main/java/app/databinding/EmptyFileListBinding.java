/*
 * Wraps a LinearLayoutCompat-rooted layout and exposes each of its views as a public final field:
 * a file RecyclerView, an empty-state layout with its text, a toolbar, a select-all text and a
 * banner-native frame. bind walks the six ids in order and builds the instance only when all are
 * found. Otherwise it throws with the name of the first missing id.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.app.recoverall.widgets.ToolbarLayout;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class EmptyFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout layoutBannerNative;

  @NonNull
  public final LinearLayoutCompat emptyFileLayout;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final MaterialTextView emptyFileText;

  @NonNull
  public final MaterialTextView tvSelectAll;

  /**
   * Arguments are matched by position, and some parameter names differ from the fields they fill:
   * fileRecyclerView goes to rvFile and selectAllText to tvSelectAll. emptyFileText and
   * selectAllText are both MaterialTextView, so swapping them in bind would still compile but bind
   * each field to the other view.
   */
  private EmptyFileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdsCustomBannerNativeFrameLayout bannerNative,
      @NonNull LinearLayoutCompat emptyFileLayout, @NonNull RecyclerView fileRecyclerView,
      @NonNull ToolbarLayout toolbarLayout, @NonNull MaterialTextView emptyFileText,
      @NonNull MaterialTextView selectAllText) {
    this.rootView = rootView;
    this.layoutBannerNative = bannerNative;
    this.emptyFileLayout = emptyFileLayout;
    this.rvFile = fileRecyclerView;
    this.toolbar = toolbarLayout;
    this.emptyFileText = emptyFileText;
    this.tvSelectAll = selectAllText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFileListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // The lookup order fixes which id is reported when several are absent. With both
    // toolbar_layout and tvSelectAll missing, the break happens at toolbar_layout and tvSelectAll
    // is never checked.
    missingId: {
      id = R.id.layoutBannerNative;
      AdsCustomBannerNativeFrameLayout bannerNative = ViewBindings.findChildViewById(rootView, id);
      if (bannerNative == null) {
        break missingId;
      }

      id = R.id.ll_empty_file;
      LinearLayoutCompat emptyFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFileLayout == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyFile;
      MaterialTextView emptyFileText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFileText == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      MaterialTextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException at this cast.
      return new EmptyFileListBinding((LinearLayoutCompat) rootView, bannerNative, emptyFileLayout,
          fileRecyclerView, toolbarLayout, emptyFileText, selectAllText);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects fourteen child views of a ConstraintLayout-rooted scanning screen: a toolbar, a scan
 * view, two progress widgets, a Group, a data RecyclerView with its empty-state layout and text,
 * two scanning texts, a highlight view, a native container frame and two banner-native frames.
 * bind looks up every id in a fixed order and builds the binding only if all fourteen are present.
 * The first null lookup ends the search and throws naming that id. getRoot returns the
 * ConstraintLayout passed in.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.app.recoverall.widgets.ScanView;
import melbenex.app.recoverall.widgets.ToolbarLayout;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class ScanProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeContainer;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references, so one
   * call can show or hide all of them together.
   */
  @NonNull
  public final Group groupProgressBar;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout layoutNativeNotScan;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout layoutNativeScanCompleted;

  @NonNull
  public final LinearLayoutCompat llEmptyData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final ScanView rlScan;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final MaterialTextView emptyFileText;

  @NonNull
  public final MaterialTextView scanningText;

  @NonNull
  public final MaterialTextView tvScanningState;

  /**
   * Declared as a plain View, so any view type under viewSpaceHighlight satisfies bind.
   */
  @NonNull
  public final View spaceHighlight;

  /**
   * Parameters are matched by position, and several share a type. nativeNotScan and
   * nativeScanCompleted are both AdsCustomBannerNativeFrameLayout, while emptyFileText,
   * scanningText and scanningStateText are all MaterialTextView. A reordered argument in bind
   * therefore compiles but binds the wrong view.
   */
  private ScanProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeContainer, @NonNull Group progressGroup,
      @NonNull AdsCustomBannerNativeFrameLayout nativeNotScan,
      @NonNull AdsCustomBannerNativeFrameLayout nativeScanCompleted,
      @NonNull LinearLayoutCompat emptyDataLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull ScanView scanView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarLayout toolbarLayout,
      @NonNull MaterialTextView emptyFileText, @NonNull MaterialTextView scanningText,
      @NonNull MaterialTextView scanningStateText, @NonNull View spaceHighlight) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.groupProgressBar = progressGroup;
    this.layoutNativeNotScan = nativeNotScan;
    this.layoutNativeScanCompleted = nativeScanCompleted;
    this.llEmptyData = emptyDataLayout;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.rlScan = scanView;
    this.rvData = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.emptyFileText = emptyFileText;
    this.scanningText = scanningText;
    this.tvScanningState = scanningStateText;
    this.spaceHighlight = spaceHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // With fourteen checks, the order decides the reported id. If rvData and tvScanning are both
    // missing, the break comes at rvData on the ninth lookup, and the later ids are never checked.
    missingId: {
      id = R.id.flNative;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.group_progress_bar;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.layoutNativeNotScan;
      AdsCustomBannerNativeFrameLayout nativeNotScan = ViewBindings.findChildViewById(rootView, id);
      if (nativeNotScan == null) {
        break missingId;
      }

      id = R.id.layoutNativeScanCompleted;
      AdsCustomBannerNativeFrameLayout nativeScanCompleted = ViewBindings.findChildViewById(rootView, id);
      if (nativeScanCompleted == null) {
        break missingId;
      }

      id = R.id.llEmptyData;
      LinearLayoutCompat emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      // This id is assigned to a ProgressBar and the next one to a LinearProgressIndicator. The
      // generic result is cast to the declared type at assignment, so a view of an unrelated class
      // fails with ClassCastException instead of the missing-view exception.
      id = R.id.llProgressScanning;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.llProgressScanning1;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlScan;
      ScanView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvScanning;
      MaterialTextView scanningText = ViewBindings.findChildViewById(rootView, id);
      if (scanningText == null) {
        break missingId;
      }

      id = R.id.tvScanningState;
      MaterialTextView scanningStateText = ViewBindings.findChildViewById(rootView, id);
      if (scanningStateText == null) {
        break missingId;
      }

      id = R.id.viewSpaceHighlight;
      View spaceHighlight = ViewBindings.findChildViewById(rootView, id);
      if (spaceHighlight == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the root passed to bind to be one. Any other root
      // type throws ClassCastException, even when all fourteen children exist.
      return new ScanProgressBinding((ConstraintLayout) rootView, nativeContainer, progressGroup,
          nativeNotScan, nativeScanCompleted, emptyDataLayout, progressBar, progressIndicator,
          scanView, recyclerView, toolbarLayout, emptyFileText, scanningText, scanningStateText,
          spaceHighlight);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

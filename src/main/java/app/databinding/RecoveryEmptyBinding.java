/*
 * Binds a FrameLayout-rooted layout holding a recovery button text, an empty-data layout with its
 * message text, and a data RecyclerView. bind resolves the four ids in order and passes them to
 * the private constructor. When any lookup returns null, it throws a NullPointerException naming
 * that id.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecoveryEmptyBinding implements ViewBinding {
  /**
   * The root is a FrameLayout: getRoot returns this type, and bind casts the passed view to it, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView btRecovery;

  @NonNull
  public final LinearLayoutCompat llEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final MaterialTextView emptyFileText;

  private RecoveryEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView recoveryButton, @NonNull LinearLayoutCompat emptyDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView emptyFileText) {
    this.rootView = rootView;
    this.btRecovery = recoveryButton;
    this.llEmptyData = emptyDataLayout;
    this.rvData = recyclerView;
    this.emptyFileText = emptyFileText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoveryEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // Reaching the end of this block without returning means a lookup failed, and id then holds
    // that lookup's id. For example, id is R.id.rvData when btRecovery and llEmptyData were found
    // but rvData was not.
    missingId: {
      id = R.id.btRecovery;
      MaterialTextView recoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryButton == null) {
        break missingId;
      }

      id = R.id.llEmptyData;
      LinearLayoutCompat emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyFile;
      MaterialTextView emptyFileText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFileText == null) {
        break missingId;
      }

      return new RecoveryEmptyBinding((FrameLayout) rootView, recoveryButton, emptyDataLayout,
          recyclerView, emptyFileText);
    }
    // The resource name makes the message readable, showing the id's entry name instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives its album-detail fragment subclass a Hilt-wrapped context and performs member injection
 * once, on first attach. onAttach builds the context wrapper lazily and then injects. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so views and lookups see the fragment's
 * component.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoverall.ui.main.recovery.albumdetail.BaseAlbumDetailRecoveryFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAlbumDetailFragment extends BaseAlbumDetailRecoveryFragment {
  private ContextWrapper contextWrapper;

  private boolean parentContextAttached;

  /**
   * Set before inject runs, so a second onAttach call never injects again.
   */
  private boolean injectionDone = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the FragmentGetContextFix flag once; getContext uses it to decide whether to
      // return null after the fragment loses its base context.
      parentContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A fragment attached again to a different activity fails here, because the wrapper was built
    // around the first activity and is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !parentContextAttached) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater into a context wrapped for this fragment.
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /**
   * Requires the concrete subclass to be a GeneratedComponentManagerHolder whose component
   * implements FragmentInjector; otherwise a cast fails with ClassCastException.
   */
  protected void injectIfNeeded() {
    if (!injectionDone) {
      injectionDone = true;
      ((FragmentInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AlbumDetailFragmentComponent) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Subclass layer that repeats the context wrapping and one-time injection with its own fields,
 * injecting itself as PhotoDetailRecoveryFragment through PhotoDetailRecoveryInjector. It reaches
 * the component by casting itself to GeneratedComponentManagerHolder rather than through a field
 * of its own. Because injectOnce is overridden, any call to it, including from a superclass, runs
 * this version.
 */
package melbenex.app.recoverall.ui.main.recovery.detai.photo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoverall.ui.main.recovery.detai.BaseDetailMelbeNexFragment;

public abstract class PhotoDetailHiltFragment extends BaseDetailMelbeNexFragment {
  /**
   * This layer's own wrapper, built once on first attach or getContext and checked on re-attach.
   */
  private ContextWrapper componentContext2;

  private boolean componentContextReady2;

  /**
   * Guards this override only; never reset, so injection here runs at most once.
   */
  private boolean injected6 = false;

  PhotoDetailHiltFragment(int layoutId) {
    super(layoutId);
  }

  private void initComponentContext() {
    if (this.componentContext2 == null) {
      this.componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.componentContextReady2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only with no host context while the flag is false.
    if (super.getContext() == null && !componentContextReady2) {
      return null;
    }
    initComponentContext();
    return componentContext2;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }

  /**
   * Inflates views with the component context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  /**
   * Fails if the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach; a later attach from a different activity fails the state check.
    Preconditions.checkState(
        componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  /**
   * Inject the Fragment when the Fragment is attached to any Context.
   */
  @Override
  protected void injectOnce() {
    if (injected6) {
      return;
    }
    // Set before injecting, so the second onAttach overload returns early.
    injected6 = true;
    ((PhotoDetailRecoveryInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhotoDetailRecoveryFragment(UnsafeCasts.<PhotoDetailRecoveryFragment>unsafeCast(this));
  }
}

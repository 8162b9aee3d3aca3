/*
 * Base fragment that hooks into a Hilt fragment component: when first attached it wraps the host
 * context, then injects itself once as BaseDetailMelbeNexFragment through the component cast to
 * DetailMelbeNexInjector. That wrapper is what getContext returns and what the cloned layout
 * inflater uses, and Hilt's fragment factory wraps the default ViewModel factory. Injection
 * depends on the wrapper, so each onAttach overload builds it first.
 */
package melbenex.app.recoverall.ui.main.recovery.detai;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryapp.ui.base.BaseFragment;

public abstract class DetailMelbeNexHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and then reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
   * after the host context is gone.
   */
  private boolean componentContextReady;

  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Private lock object used only by componentManager's double-checked creation.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  DetailMelbeNexHiltFragment(int layoutId) {
    super(layoutId);
  }

  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Builds the manager on first use and returns the component it holds; injectOnce casts this to
    // DetailMelbeNexInjector.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    // No-op once the wrapper exists, so later calls return the same object.
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // On the first attach the wrapper is null and the check passes; after that, the activity found
    // inside it must match the new one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  /**
   * Returns the component manager, creating it once on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates a new component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment when the Fragment is attached to any Context.
   */
  protected void injectOnce() {
    if (injected) {
      return;
    }
    // Set ahead of the injection call, so a throwing injection is never retried on later attaches.
    injected = true;
    ((DetailMelbeNexInjector) generatedComponent()).injectDetailMelbeNexFragment(UnsafeCasts.<BaseDetailMelbeNexFragment>unsafeCast(this));
  }
}

/*
 * Hilt base for the recovery app fragment, built on BaseAppFragment. Attach creates one context
 * wrapper bound to the generated component, and the fragment is then injected through
 * RecoveryAppInjector exactly once. The wrapper also serves getContext and layout inflation, and
 * Hilt's fragment factory wraps the default ViewModel factory. The component manager is built
 * lazily with double-checked locking and shared by generatedComponent and injection.
 */
package melbenex.app.recoverall.ui.main.recovery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryapp.ui.base.BaseAppFragment;

/**
 * Base that sets up the Hilt component and injects the fragment on attach.
 */
public abstract class RecoveryAppFragmentBase
    extends BaseAppFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private boolean contextAllowed;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guard for injectFragment; it is set before injection so both attach overloads together inject
   * only once.
   */
  private boolean injected = false;

  RecoveryAppFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under componentLock so concurrent first callers build exactly one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (injected) {
      return;
    }
    injected = true;
    ((RecoveryAppInjector) generatedComponent()).inject((RecoveryAppFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // contextAllowed comes from the Hilt flag read when the wrapper was built; while it is false,
    // a missing host context yields null.
    if (super.getContext() == null && !contextAllowed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a component-aware context, not the plain host context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper built for another activity means the fragment was attached twice to different
    // hosts; checkState then throws with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}

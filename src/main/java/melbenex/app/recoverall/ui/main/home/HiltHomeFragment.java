/*
 * Base fragment that injects a HomeFragment's members when it attaches and hands out a context
 * wrapper tied to its FragmentComponentManager. Either onAttach overload builds the wrapper on
 * first use and then calls inject, and the injected flag lets only the first of those calls reach
 * the component. getContext and onGetLayoutInflater both expose the wrapper, so views and callers
 * see the component-linked context. The manager is created lazily under a lock and backs
 * generatedComponent.
 */
package melbenex.app.recoverall.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import melbenex.recoveryapp.ui.base.BaseFragment;

public abstract class HiltHomeFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * Read from the FragmentGetContextFix flag only when the wrapper is first built and false until
   * then, so getContext returns null before the first attach.
   */
  private boolean hasHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltHomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Once set, the wrapper is never replaced, so it and the flag keep the values from the first
      // attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the lazily created {@link FragmentComponentManager}.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the members of {@link HomeFragment} once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragmentComponent) generatedComponent()).inject(
                  UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the wrapped component context, or null while the fragment is detached.
   */
  @Override
  public Context getContext() {
    // With the flag true, a fragment that was attached once keeps returning its old wrapper after
    // it detaches, because ensureComponentContext does not rebuild it.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureComponentContext();
    // super.onAttach(context) may itself call onAttach(Activity), so this can be the second inject
    // call for one attach, and the flag turns it into a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto the wrapper gives views inflated through it a context that reaches
    // the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Read before ensureComponentContext, which would fill it; null means this is the first
    // attach, and the check passes.
    ContextWrapper componentContext = this.componentContext;
    // For example, after attaching to activity X, detaching and reattaching to activity Y, the
    // wrapper still resolves to X, so checkState throws IllegalStateException with the message
    // below.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentContext();
    inject();
  }
}

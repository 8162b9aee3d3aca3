/*
 * Base fragment over BaseFragment that gives SettingFragment Hilt injection and a component-aware
 * context. The attach callbacks build a context wrapper once, through initializeContext, and call
 * inject(), whose flag limits injection to a single run. getContext() returns that wrapper while
 * the fragment is attached. The layout inflater is cloned around a wrapper tied to this fragment,
 * so inflated views see it as their context. The FragmentComponentManager is created lazily in
 * componentManager() and backs generatedComponent() and injection alike.
 */
package melbenex.app.recoverall.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryapp.ui.base.BaseFragment;

public abstract class Hilt_SettingFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper componentContext;

  /**
   * Holds the library's answer on whether the getContext fix is disabled; when true, getContext()
   * keeps handing out the wrapper once detached.
   */
  private boolean needsContextCheck;

  private void initializeContext() {
      // The wrapper is made from the first context only and never replaced, so a fragment moved to
      // another activity would keep the old one; onAttach(Activity) guards against that.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        needsContextCheck = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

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

  protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
  }

  protected void inject() {
      if (!injected) {
        injected = true;
        ((SettingFragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
      // Returns null when detached unless the fix is disabled; otherwise it makes sure the wrapper
      // exists and returns it.
      if (super.getContext() == null && !needsContextCheck) {
        return null;
      }
      initializeContext();
      return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
      super.onAttach(context);
      initializeContext();
      inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Fails with the given message when this fragment, already wrapped for one activity, is
      // attached to a different one; the first attach passes because componentContext is still
      // null.
      dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeContext();
      inject();
  }
}

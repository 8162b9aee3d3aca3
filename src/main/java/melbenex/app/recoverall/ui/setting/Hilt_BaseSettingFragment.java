/*
 * Base fragment over BaseAppFragment that wraps its host context for Hilt and injects
 * BaseSettingFragment's dependencies on attach. When there is a host activity, onAttach(Context)
 * also reaches onAttach(Activity) through its super call. Whichever runs first builds the wrapper
 * and injects, and the other finds both already done. getContext() hands out that wrapper instead
 * of the raw context, and onGetLayoutInflater clones the inflater around a wrapper bound to this
 * fragment. componentManager() creates its FragmentComponentManager once and shares it between
 * inject() and generatedComponent().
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

import melbenex.recoveryapp.ui.base.BaseAppFragment;

public abstract class Hilt_BaseSettingFragment extends BaseAppFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper componentContext;

  /**
   * True when the library flag reports the getContext fix disabled; getContext() then keeps
   * returning the wrapper after detach instead of null.
   */
  private boolean needsContextCheck;

  private void initializeContext() {
      // Built only once per instance, from the first attached context; later attachments reuse it,
      // which is why onAttach(Activity) checks the activity.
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
        ((BaseSettingFragmentInjector) generatedComponent()).injectBaseSettingFragment((BaseSettingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
      // Example: before the first attach the super context is null and the flag is still false, so
      // null comes back; after detach with the fix enabled, null again rather than the old
      // wrapper.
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
      dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeContext();
      inject();
  }
}

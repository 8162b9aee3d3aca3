/*
 * Base activity over BaseSimpleActivity that injects SplashScreenActivity's dependencies through
 * Hilt and manages a SavedStateHandleHolder across the activity's life. Injection is triggered by
 * a listener registered in the constructor, which fires once the activity's context becomes
 * available. onCreate then sets up the holder when the application hosts a component, and
 * onDestroy clears it. componentManager() builds its ActivityComponentManager lazily and caches
 * it, and the component is reached through it for injection and for the holder.
 */
package melbenex.app.recoverall.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import melbenex.app.recoverall.ui.base.BaseSimpleActivity;

public abstract class Hilt_SplashScreenActivity extends BaseSimpleActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector runs, so repeated inject() calls do nothing further.
   */
  private boolean injected = false;

  Hilt_SplashScreenActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
      addOnContextAvailableListener(
          new androidx.activity.contextaware.OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
        });
  }

  private SavedStateHandleHolder lifecycleComponentManager;

  // Only set up when the application hosts a generated component.
  private void initializeViewModelComponent() {
      if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder saved = this.componentManager().getSavedStateHandleHolder();
        // Extras are attached only while the holder reports itself invalid, so a holder that is
        // not invalid keeps what it had.
        if (saved.isInvalid()) {
          saved.setExtras(getDefaultViewModelCreationExtras());
        }
        lifecycleComponentManager = saved;
      }
  }

  public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
        // The lock is taken only on first use; the second null check inside stops two racing
        // threads from each creating a manager.
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
  }

  protected void inject() {
      if (!injected) {
        injected = true;
        ((SplashScreenActivityInjector) generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the inherited default factory to Hilt's activity factory as its delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initializeViewModelComponent();
  }

  @Override
  protected void onDestroy() {
      super.onDestroy();
      // Null when the application is not a GeneratedComponentManager, as setup was skipped.
      if (lifecycleComponentManager != null) {
        lifecycleComponentManager.clear();
      }
  }
}

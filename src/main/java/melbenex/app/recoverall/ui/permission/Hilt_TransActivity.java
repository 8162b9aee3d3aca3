/*
 * Base activity that injects TransActivity's dependencies through Hilt and ties a
 * SavedStateHandleHolder to the activity's lifecycle. The constructor registers a
 * context-available listener that calls inject(). For an AppCompatActivity that listener fires
 * inside super.onCreate, so injection is done before onCreate goes on to
 * initializeViewModelComponent. Both steps reach the component through componentManager(), which
 * creates one ActivityComponentManager and reuses it, and onDestroy clears the holder stored
 * during onCreate.
 */
package melbenex.app.recoverall.ui.permission;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_TransActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock and read without the lock; volatile makes the fully
   * built manager visible to any thread that sees the non-null reference.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_TransActivity() {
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
        // Extras are attached only while the holder reports itself invalid; a holder that is not
        // invalid is kept as it is.
        if (saved.isInvalid()) {
          saved.setExtras(getDefaultViewModelCreationExtras());
        }
        lifecycleComponentManager = saved;
      }
  }

  public final ActivityComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two racing threads from each creating one.
      if (componentManager == null) {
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
        ((TransActivityInjector) generatedComponent()).injectTransActivity((TransActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
      // Null when the application is not a GeneratedComponentManager, since
      // initializeViewModelComponent then skips setup.
      if (lifecycleComponentManager != null) {
        lifecycleComponentManager.clear();
      }
  }
}

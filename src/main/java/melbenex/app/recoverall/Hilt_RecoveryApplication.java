/*
 * Base class for the application. It owns the manager that builds the app's Dagger component from
 * an ApplicationContextModule wrapping this application, and it injects the application once, in
 * onCreate, before the superclass runs. generatedComponent and both manager getters all go through
 * the same manager instance.
 */
package melbenex.app.recoverall;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import injectors.RecoveryApplication_GeneratedInjector;

public abstract class Hilt_RecoveryApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  // Builds the application component when it is first requested.
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApplicationComponent.builder()
          .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_RecoveryApplication.this))
          .build();
    }
  });

  private boolean injected = false;

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * injected is set before the call, so repeated calls inject at most once. The cast requires the
   * running subclass to be RecoveryApplication.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((RecoveryApplication_GeneratedInjector) generatedComponent()).injectRecoveryApplication((RecoveryApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so the application's injected fields are set before the superclass's
    // onCreate runs.
    injectIfNecessary();
    super.onCreate();
  }
}

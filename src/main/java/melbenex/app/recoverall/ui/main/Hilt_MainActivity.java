/*
 * Base activity that fills a MainActivity's members through an ActivityComponentManager and links
 * that manager's saved-state holder to the activity lifecycle. The constructor registers a
 * listener that calls inject once a context exists, and the injected flag limits that to a single
 * component call. onCreate passes the default view model creation extras to the holder, and
 * onDestroy clears it. The manager is built lazily under a lock and is shared by inject,
 * generatedComponent and the onCreate setup, so whichever of these runs first creates it.
 */
package melbenex.app.recoverall.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import event.BaseEvent;
import melbenex.recoveryapp.ui.base.BaseActivity;
import melbenex.recoveryapp.ui.base.BaseViewModel;

public abstract class Hilt_MainActivity<E extends BaseEvent, VM extends BaseViewModel>
    extends BaseActivity<E, VM> implements GeneratedComponentManagerHolder {

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so the unlocked first null check in componentManager sees a fully built instance
   * that another thread published.
   */
  private volatile ActivityComponentManager
      activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call in inject, so any later call returns at once, even one made
   * while injection is still running.
   */
  private boolean injected = false;
  
  Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Must be added in the constructor, before the activity receives its context, or the listener
    // would never fire and nothing would be injected.
    registerInjectionListener();
  }

  // Injects the activity's members as soon as a context is available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Hands the default view model creation extras to the saved state handle holder when it
   * has not been set up yet.
   */
  private void initializeComponentManager() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives extras, so a holder that is already set up keeps the
      // extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the lazily created {@link ActivityComponentManager}.
   */
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the members of {@link MainActivity} once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityComponent) generatedComponent()).inject(
                  UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed in as the delegate that the returned activity factory
    // wraps.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the base activity has finished its own creation before the
    // holder is set up.
    initializeComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Base class for UninstallActivity that hooks Hilt injection into the activity lifecycle. The
 * constructor registers a context-available listener that calls inject(). inject() takes the
 * component from the lazily built ActivityComponentManager and hands this activity to its
 * injectUninstallActivity method. In onCreate, when the application is a
 * GeneratedComponentManager, the manager's SavedStateHandleHolder is kept and, if it reports
 * itself invalid, given the default ViewModel creation extras; onDestroy clears it. ViewModels
 * come from a factory that Hilt wraps around the superclass default.
 */
package melbenex.app.recoverall.ui.uninstall;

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

public abstract class Hilt_UninstallActivity<E extends BaseEvent, VM extends BaseViewModel> extends BaseActivity<E, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager activityComponentManager;
    /**
     * Stays null when the application is not a GeneratedComponentManager, and onDestroy then has
     * nothing to clear.
     */
    private SavedStateHandleHolder retainedManager;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * The listener is registered here so it exists before the context becomes available; i10 goes
     * to BaseActivity unchanged.
     */
    Hilt_UninstallActivity(int i10) {
        super(i10);
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UninstallActivity.this.inject();
            }
        });
    }

    private void initializeRetainedManager() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.retainedManager = holder;
            if (holder.isInvalid()) {
                this.retainedManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Called at most once per instance, under the lock in componentManager; subclasses may
     * override it.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is set before the injector runs, so a second listener call returns early; the
        // casts fail unless this object is an UninstallActivity.
        if (!this.injected) {
            this.injected = true;
            ((UninstallActivity_GeneratedInjector) generatedComponent()).injectUninstallActivity((UninstallActivity) UnsafeCasts.unsafeCast(this));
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
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initializeRetainedManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.retainedManager;
        if (holder != null) {
            holder.clear();
        }
    }
}

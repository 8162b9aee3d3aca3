/*
 * Injects BaseChangeLanguageActivity through Hilt. A listener added in each constructor calls
 * injectActivity when a context becomes available. That method takes the component from a lazily
 * created ActivityComponentManager and injects this activity, cast to BaseChangeLanguageActivity.
 * The manager also backs componentManager and generatedComponent, and supplies the
 * SavedStateHandleHolder that onCreate prepares and onDestroy clears. injectActivity is protected
 * and not final, so a subclass can replace it with its own once-only injection.
 */
package melbenex.app.recoverall.ui.language;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BaseChangeLanguageActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    Hilt_BaseChangeLanguageActivity() {
        super();
        // The listener is added during construction so it exists before the first
        // context-available dispatch.
        _internalInitHiltOnCreate();
    }

    Hilt_BaseChangeLanguageActivity(int contentLayoutId) {
        super(contentLayoutId);
        _internalInitHiltOnCreate();
    }

    private void _internalInitHiltOnCreate() {
        // This calls the virtual injectActivity, so on a subclass instance the subclass override
        // runs instead of the version here.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Runs only when the application implements GeneratedComponentManager. Otherwise
     * viewModelComponentManager stays null, and onDestroy skips its cleanup.
     */
    private void initViewModelComponent() {
        Application application = getApplication();
        if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // Reaching the holder via getActivityComponentManager creates the manager at this
            // point if it does not exist yet.
            viewModelComponentManager =
                    getActivityComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is handed the default creation extras; a valid holder is left
            // unchanged.
            if (viewModelComponentManager.isInvalid()) {
                viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Volatile, which makes the unlocked first null check in getActivityComponentManager see a
     * completely built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

    /**
     * A private lock dedicated to manager creation, so outside synchronization on the activity
     * cannot hold it up.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Returns the {@link dagger.hilt.android.internal.managers.ActivityComponentManager}, creating
     * it on first use.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                // Because of this second check, threads racing through the first check share one
                // manager.
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getActivityComponentManager();
    }

    /**
     * Creates the {@link dagger.hilt.android.internal.managers.ActivityComponentManager}.
     * <p>
     * This can be overridden by subclasses.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before the component call, so a re-entrant call returns without
            // injecting again.
            injected = true;
            // This cast fails with ClassCastException unless the component implements
            // BaseChangeLanguageActivityComponent.
            BaseChangeLanguageActivityComponent generatedComponent =
                    ((BaseChangeLanguageActivityComponent) generatedComponent());
            generatedComponent.injectBaseChangeLanguageActivity(
                    (BaseChangeLanguageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Once set in injectActivity it is never cleared, so the version here injects at most once per
     * instance.
     */
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models get their dependencies from the wrapped factory, and any other view
        // model goes to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Null unless initViewModelComponent saw a Hilt application; onDestroy checks it before
     * clearing.
     */
    private SavedStateHandleHolder viewModelComponentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first so listener-driven injection completes before view-model
        // setup.
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because setup was skipped.
        if (viewModelComponentManager != null) {
            viewModelComponentManager.clear();
        }
    }
}

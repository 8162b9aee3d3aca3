package melbenex.app.recoverall.ui.language;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g_2;

/**
 * Shared base for the language screens. Its own injectActivity runs only when no subclass
 * overrides it.
 */
public abstract class Hilt_BaseChangeLanguageActivity extends AppCompatActivity implements b8.c_2 {
    Hilt_BaseChangeLanguageActivity() {
        super();
        _internalInitHiltOnCreate();
    }

    Hilt_BaseChangeLanguageActivity(int contentLayoutId) {
        super(contentLayoutId);
        _internalInitHiltOnCreate();
    }

    /**
     * Called from both constructors so injection runs as soon as a context is available. That is
     * before the subclass's onCreate body can read any injected field.
     */
    private void _internalInitHiltOnCreate() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Runs only when the application implements b8.b_2. Otherwise viewModelComponentManager stays
     * null, and onDestroy skips its cleanup.
     */
    private void initViewModelComponent() {
        Application application = getApplication();
        if (application instanceof b8.b_2) {
            viewModelComponentManager =
                    getActivityComponentManager().c();
            if (viewModelComponentManager.b()) {
                viewModelComponentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    private volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Returns the {@link dagger.hilt.android.internal.managers.a_2}, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.a_2 getActivityComponentManager() {
        // Double-checked locking. The volatile read lets later calls skip the lock, and the second
        // check stops two threads from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the {@link dagger.hilt.android.internal.managers.a_2}.
     * <p>
     * This can be overridden by subclasses.
     */
    protected dagger.hilt.android.internal.managers.a_2 createActivityComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void injectActivity() {
        // The flag limits injection to one pass, even if the listener fires more than once.
        if (!injected) {
            injected = true;
            BaseChangeLanguageActivityComponent generatedComponent =
                    ((BaseChangeLanguageActivityComponent) b());
            generatedComponent.injectBaseChangeLanguageActivity(
                    (BaseChangeLanguageActivity) b8.e_2.a(this));
        }
    }

    @Override
    public final Object b() {
        return getActivityComponentManager().b();
    }

    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private g_2 viewModelComponentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, so the context listener has already injected and the
        // creation extras exist.
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a b8.b_2, because setup was skipped.
        if (viewModelComponentManager != null) {
            viewModelComponentManager.a();
        }
    }
}

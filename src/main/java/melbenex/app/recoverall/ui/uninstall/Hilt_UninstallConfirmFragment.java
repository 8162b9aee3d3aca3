/*
 * Base class for UninstallConfirmFragment that hooks Hilt injection into fragment attachment. Each
 * onAttach overload first builds, once, a ContextWrapper around the host context through
 * FragmentComponentManager, then calls inject(). inject() passes the fragment to
 * injectUninstallConfirmFragment on the component of the lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out that wrapped context instead of the host's own, and
 * the default ViewModel factory is wrapped by Hilt.
 */
package melbenex.app.recoverall.ui.uninstall;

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

public abstract class Hilt_UninstallConfirmFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the FragmentGetContextFix flag; when true, getContext returns the wrapper even
     * while the fragment's own context is null.
     */
    private boolean usesCompatContext;
    private final Object lock = new Object();
    private boolean injected = false;

    Hilt_UninstallConfirmFragment(int i10) {
        super(i10);
    }

    private void initializeComponentContext() {
        // The null check keeps the first wrapper, so repeated attach calls do not rebuild it or
        // re-read the flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesCompatContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Set before injecting, so when both onAttach overloads run, the second call skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((UninstallConfirmFragment_GeneratedInjector) generatedComponent()).injectUninstallConfirmFragment((UninstallConfirmFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: a detached fragment (super context null) with the flag false gets null; with
        // the flag true the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.usesCompatContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated for this fragment see the
        // component context rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            // A second attach to a different activity fails checkState with the given message,
            // since the kept wrapper still leads to the first activity.
            Preconditions.checkState(FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initializeComponentContext();
        inject();
    }
}

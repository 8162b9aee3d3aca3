/*
 * Attaches a Hilt fragment component to a BaseFragment subclass and injects it as a
 * RestoredListPagerFragment via RestoredListPagerInjector. Attaching ensures one context wrapper
 * and then injects once, fetching the component from a FragmentComponentManager built lazily under
 * componentManagerLock. getContext and the cloned layout inflater use wrapped contexts, and
 * view-model factory lookup is delegated to DefaultViewModelFactories.
 */
package melbenex.app.recoverall.ui.main.restored.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryapp.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltRestoredListPagerFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built; when true, getContext
     * keeps returning the wrapper after detach.
     */
    private boolean contextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection when onAttach(Context) and the onAttach(Activity) it triggers
     * through super both call inject.
     */
    private boolean injected = false;


    HiltRestoredListPagerFragment(int i) {
        super(i);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built from the base context at first need; later calls keep the same wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check under the lock makes creation happen once even if several
            // threads pass the first check.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    /**
     * Overridable factory for the manager; getComponentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set first. The following unchecked cast of this to
            // RestoredListPagerFragment throws ClassCastException for a subclass of another type.
            this.injected = true;
            ((RestoredListPagerInjector) generatedComponent()).injectListPager((RestoredListPagerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands DefaultViewModelFactories the superclass's default factory as the base for the
        // factory returned.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Before a wrapper exists the check passes; after that, reattaching to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}

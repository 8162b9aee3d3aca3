/*
 * Attaches a Hilt fragment component to a BaseFragment subclass and injects it as a
 * BaseRestoredListFragment via RestoredListInjector. Each onAttach overload first ensures a single
 * context wrapper exists and then calls inject. inject obtains the component from a lazily created
 * FragmentComponentManager and injects only once. getContext returns that wrapper,
 * onGetLayoutInflater clones the inflater onto another wrapper, and the default view-model factory
 * comes from DefaultViewModelFactories.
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

public abstract class HiltRestoredListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once and kept; getContext returns it, and onAttach(Activity) uses it to find the first
     * host activity.
     */
    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * Assigned once inside the lock; volatile makes the assignment visible to the unlocked check
     * in getComponentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;


    HiltRestoredListFragment(int i) {
        super(i);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The outer null test avoids locking on every call; the inner one decides which thread
        // creates the manager.
        if (this.componentManager == null) {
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Two attach callbacks reach here per attach, so the flag, set before injecting, limits
        // injection to the first.
        if (!this.injected) {
            this.injected = true;
            ((RestoredListInjector) generatedComponent()).injectListFragment((BaseRestoredListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While unattached this returns null, as the base class would, except when contextReady
        // was set at wrapper creation.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Normally a no-op, because super.onAttach already ran onAttach(Activity) below when the
        // host is an activity.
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
        // Compares only a wrapper from an earlier attach with the new activity; a mismatch throws
        // IllegalStateException before any new wrapper is made.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}

/*
 * Attaches a Hilt fragment component to a BaseFragment subclass and injects it as a
 * BaseRestoredDetailFileFragment through RestoredDetailFileInjector. On attach it creates one
 * context wrapper. inject then fetches the component from a FragmentComponentManager built lazily
 * under a lock, and a flag limits injection to one run. getContext returns the wrapper, the
 * inflater is cloned onto a wrapper, and view-model factory lookup goes through
 * DefaultViewModelFactories.
 */
package melbenex.app.recoverall.ui.main.restored.detail;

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

public abstract class HiltRestoredDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * volatile pairs with the lock in getComponentManager so that an unlocked read never sees a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against double injection: onAttach(Context) reaches onAttach(Activity) through super,
     * and both call inject.
     */
    private boolean injected = false;


    HiltRestoredDetailFragment(int i) {
        super(i);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured only with the first wrapper; when true, getContext still returns the
            // wrapper after the base context becomes null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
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
        if (!this.injected) {
            // The cast via unsafeCast is unchecked at compile time, so a subclass that is not a
            // BaseRestoredDetailFileFragment fails with ClassCastException at this call.
            this.injected = true;
            ((RestoredDetailFileInjector) generatedComponent()).injectDetailFile((BaseRestoredDetailFileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Like the base getContext, this returns null while unattached, unless contextReady says
        // to keep the wrapper.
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
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone bound to a wrapper and leaves the superclass inflater unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before ensureComponentContext, so only a wrapper from an earlier attach is
        // compared; a different activity throws IllegalStateException.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}

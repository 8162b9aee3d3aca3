/*
 * Attaches a Hilt fragment component to a BaseAppFragment subclass and injects it as a
 * RestoredAppFragment. Attaching builds a context wrapper once and then calls inject. inject
 * reaches the component through a FragmentComponentManager that is created lazily under a lock,
 * and it runs at most once. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, and the default view-model factory is routed through
 * DefaultViewModelFactories. Reattaching to a different activity fails a state check.
 */
package melbenex.app.recoverall.ui.main.restored;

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

import di.RestoredAppFragmentInjector;

import melbenex.recoveryapp.ui.base.BaseAppFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltRestoredFragment
        extends BaseAppFragment
        implements GeneratedComponentManagerHolder {
    /**
     * volatile so that a thread taking the unlocked fast path in getComponentManager sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;

    /**
     * When set, {@link #getContext()} hands out the wrapped context even while the base
     * context is still null.
     */
    private boolean contextReady;

    /**
     * Needed because the framework's onAttach(Context) calls onAttach(Activity) when the host is
     * an activity, so both overloads below reach inject during one attach.
     */
    private boolean injected = false;

    HiltRestoredFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager for this fragment, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the second test inside the lock stops two threads that both saw null
        // from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    /**
     * Hilt injection into this fragment.
     */
    protected void inject() {
        if (!injected) {
            // Set before the injection call, so neither a second attach nor a retry after a
            // throwing call injects again.
            injected = true;
            ((RestoredAppFragmentInjector) generatedComponent()).injectRestoredAppFragment(
                    (RestoredAppFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // With no base context, as before attach or after detach, null is returned unless
        // contextReady was set along with the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // When the host is an activity, super.onAttach already runs onAttach(Activity) below, so
        // the next two calls then do nothing.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before ensureComponentContext so that it compares the wrapper from an earlier
        // attach with this activity. On the first attach the wrapper is null and the check passes;
        // otherwise a mismatch throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}

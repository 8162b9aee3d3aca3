/*
 * Adds dependency injection to a BaseAlbumListFragment. On attach it wraps the host context in a
 * component context, then casts the generated component to FragmentInjector and injects this
 * fragment once. getContext and the layout inflater both hand out that wrapper. The Activity
 * overload of onAttach rejects an attach to a different activity.
 */
package app.ui.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoverall.ui.main.recovery.album.BaseAlbumRecoveryFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAlbumRecoveryFragment extends BaseAlbumListFragment {
    private ContextWrapper componentContext;
    /**
     * Set before the inject call, so the other onAttach overload, which also calls injectOnce,
     * does nothing.
     */
    private boolean injected = false;
    private boolean contextChecked;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Cached value of the getContext fix flag.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectOnce() {
        if (!injected) {
            injected = true;

            FragmentInjector injector = (FragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

            injector.inject((InjectableFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the base context is null and the flag is false, this returns null instead of
        // creating or reusing the wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the component wrapper so that views inflated here see a
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initComponentContext();
        injectOnce();
    }
}

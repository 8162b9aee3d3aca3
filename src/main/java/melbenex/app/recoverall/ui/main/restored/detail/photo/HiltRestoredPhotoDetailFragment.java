/*
 * Extends BaseRestoredDetailFileFragment so that attaching injects the fragment as a
 * RestoredPhotoDetailFragment through RestoredPhotoDetailInjector. It keeps its own context
 * wrapper and flags and overrides inject. It reaches the component by casting itself to
 * GeneratedComponentManagerHolder instead of through a manager field of its own.
 */
package melbenex.app.recoverall.ui.main.restored.detail.photo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoverall.ui.main.restored.detail.BaseRestoredDetailFileFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltRestoredPhotoDetailFragment extends BaseRestoredDetailFileFragment {
    private ContextWrapper componentContext3;
    private boolean contextReady2;
    /**
     * Stops the second inject call, since the framework's onAttach(Context) also triggers
     * onAttach(Activity) during one attach.
     */
    private boolean injected7 = false;


    HiltRestoredPhotoDetailFragment(int i) {
        super(i);
    }

    private void ensureComponentContext() {
        if (this.componentContext3 == null) {
            this.componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected7) {
            this.injected7 = true;
            ((RestoredPhotoDetailInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPhotoDetail((RestoredPhotoDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while unattached unless contextReady2 was captured as true with the
        // wrapper.
        if (super.getContext() == null && !this.contextReady2) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext3;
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
        // Cloning leaves the superclass inflater untouched, while views inflated here see a
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before the wrapper is built on the first attach, so only a wrapper kept from an
        // earlier attach is compared with this activity.
        Preconditions.checkState(this.componentContext3 == null || FragmentComponentManager.findActivity(this.componentContext3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}

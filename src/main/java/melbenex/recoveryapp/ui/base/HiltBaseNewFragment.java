/*
 * A dialog fragment base wired to Hilt in the same way, except that injection targets
 * BaseDialogNewFragment. Attaching wraps the host context, and the first attach makes the
 * generated component inject this fragment. The component manager is built lazily under a lock.
 * getContext, the layout inflater and the default view model factory all go through Hilt wrappers,
 * so subclasses get component-aware objects.
 */
package melbenex.recoveryapp.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseNewFragment extends DialogFragment implements GeneratedComponentManager<Object> {
   private final Object componentLock = new Object();
   private volatile FragmentComponentManager componentManager;
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   private boolean injected = false;

   HiltBaseNewFragment() {
   }

   HiltBaseNewFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void ensureContext() {
      // Creates the wrapper only on the first call. Later attaches keep it, so onAttach(Activity)
      // rejects a second attach from a different activity.
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Gives the wrapper while a host context exists, or even without one when the get-context
      // fix is disabled; otherwise null, matching a detached fragment.
      if (super.getContext() != null || disableGetContext) {
         ensureContext();
         return contextWrapper;
      }
      return null;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContext();
      injectIfNecessary();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      ensureContext();
      injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Rebuilds the inflater over a Hilt wrapper so that views this fragment inflates receive a
      // context bound to it.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // The first check on the volatile field avoids locking once the manager exists, and the
      // check inside the lock keeps two threads from creating two managers.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectIfNecessary() {
      // Setting the flag before the inject call means a second onAttach never injects again.
      if (!injected) {
         injected = true;
         ((BaseDialogNewFragmentInjector) generatedComponent()).inject(UnsafeCasts.<BaseDialogNewFragment>unsafeCast(this));
      }
   }
}

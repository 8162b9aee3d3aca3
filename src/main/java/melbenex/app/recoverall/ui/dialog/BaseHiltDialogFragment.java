/*
 * Adds Hilt member injection to a dialog fragment built on BaseDialogFragment. On attach it wraps
 * the host context once in a fragment-bound ContextWrapper and then runs injection. getContext and
 * the layout inflater both hand out wrapped contexts. Injection casts the generated component to
 * DialogFeedbackListener and passes the fragment to onFeedback as a DialogFeedbackApp, so the
 * concrete subclass must be a DialogFeedbackApp or the cast throws.
 */
package melbenex.app.recoverall.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import melbenex.recoveryapp.ui.base.BaseDialogFragment;

public abstract class BaseHiltDialogFragment extends BaseDialogFragment {
   private ContextWrapper contextWrapper2;
   private boolean hasContext = false;
   private boolean injected2 = false;

   BaseHiltDialogFragment(int layoutId) {
      super(layoutId);
   }

   /**
    * Builds the wrapper only on the first call. hasContext records the Hilt get-context flag at
    * that moment and is never set again, because later calls skip this block.
    */
   private void ensureContext() {
      if (this.contextWrapper2 == null) {
         this.contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // hasContext only becomes true in the same step that builds the wrapper, so when this check
      // passes with no base context, the wrapper returned already exists. With the flag false, a
      // detached fragment reports no context.
      if (super.getContext() == null && !this.hasContext) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper2;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning into a fragment-bound wrapper means views inflated through this inflater see the
      // wrapped context, not the bare host one.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   // Members are injected only once, through the generated component.
   @Override
   protected void injectIfNecessary() {
      // The flag is set before the component call, so a nested call made during injection returns
      // without injecting a second time.
      if (this.injected2 ^ true) {
         this.injected2 = true;
         ((DialogFeedbackListener)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent())
            .onFeedback((DialogFeedbackApp)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper2;
      // A wrapper from an earlier attach must belong to this same activity. A second attach to a
      // different activity fails here with the given message.
      Preconditions.checkState(
         contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContext();
      this.injectIfNecessary();
   }
}

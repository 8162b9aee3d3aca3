package melbenex.recoveryapp.ui.base;

import dagger.MembersInjector;

import ads.state.AdManager3;

/**
 * Injects the single AdManager3 dependency into BaseDialogFragment's remoteConfigRepo field.
 */
public abstract class BaseDialogFragmentMembersInjector implements MembersInjector<BaseDialogFragment> {
   public static void injectDialogDependencies(BaseDialogFragment instance, AdManager3 viewModelFactory) {
      instance.remoteConfigRepo = viewModelFactory;
   }
}

package melbenex.recoveryapp.ui.base;

import dagger.MembersInjector;

import ads.state.AdManager3;

/**
 * Injects the single AdManager3 dependency into BaseDialogNewFragment's remoteConfigRepo field.
 */
public abstract class BaseDialogNewFragmentMembersInjector implements MembersInjector<BaseDialogNewFragment> {
   public static void injectDependencies(BaseDialogNewFragment instance, AdManager3 viewModelFactory) {
      instance.remoteConfigRepo = viewModelFactory;
   }
}

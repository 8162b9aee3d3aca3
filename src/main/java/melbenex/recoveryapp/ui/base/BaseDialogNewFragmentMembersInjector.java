package melbenex.recoveryapp.ui.base;

import dagger.MembersInjector;

import repository.RemoteConfigRepo;

/**
 * Injects the single RemoteConfigRepo dependency into BaseDialogNewFragment's remoteConfigRepo field.
 */
public abstract class BaseDialogNewFragmentMembersInjector implements MembersInjector<BaseDialogNewFragment> {
   public static void injectDependencies(BaseDialogNewFragment instance, RemoteConfigRepo viewModelFactory) {
      instance.remoteConfigRepo = viewModelFactory;
   }
}

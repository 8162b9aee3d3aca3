package melbenex.recoveryapp.ui.base;

import dagger.MembersInjector;

import repository.RemoteConfigRepo;

/**
 * Injects the single RemoteConfigRepo dependency into BaseDialogFragment's remoteConfigRepo field.
 */
public abstract class BaseDialogFragmentMembersInjector implements MembersInjector<BaseDialogFragment> {
   public static void injectDialogDependencies(BaseDialogFragment instance, RemoteConfigRepo viewModelFactory) {
      instance.remoteConfigRepo = viewModelFactory;
   }
}

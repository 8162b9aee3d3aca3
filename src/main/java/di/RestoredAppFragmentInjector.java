package di;

import melbenex.app.recoverall.ui.main.restored.RestoredAppFragment;

/**
 * Entry point through which the fragment component injects the restored files screen.
 */
public interface RestoredAppFragmentInjector {
  void injectRestoredAppFragment(RestoredAppFragment fragment);
}

package other;

import ui.other.OtherFilesFragment;

/**
 * Entry point through which the fragment component injects the other files list screen.
 */
public interface OtherFragmentInjector {
  void injectSheetG(OtherFilesFragment fragment);
}

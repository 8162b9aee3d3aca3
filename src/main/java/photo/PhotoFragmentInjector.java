package photo;

import ui.photo.PhotoFilesFragment;

/**
 * Entry point through which the fragment component injects the photo list screen.
 */
public interface PhotoFragmentInjector {
  void injectSheetH(PhotoFilesFragment fragment);
}

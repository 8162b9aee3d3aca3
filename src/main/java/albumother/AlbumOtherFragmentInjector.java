package albumother;

import otherlist.OtherListFragment;

/**
 * Entry point through which the fragment component injects the other files album screen.
 */
public interface AlbumOtherFragmentInjector {
  /**
   * The injected screen is OtherListFragment, from the otherlist package.
   */
  void injectSheetD(OtherListFragment fragment);
}

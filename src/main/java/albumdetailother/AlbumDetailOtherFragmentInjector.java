package albumdetailother;

import albumother.AlbumOtherFragment;

/**
 * Entry point through which the fragment component injects the other files album detail screen.
 */
public interface AlbumDetailOtherFragmentInjector {
  /**
   * The injected screen is AlbumOtherFragment, the other files album detail.
   */
  void injectSheetA(AlbumOtherFragment fragment);
}

package albumdetailvideo;

import albumvideo.AlbumVideoFragment;

/**
 * Entry point through which the fragment component injects the video album detail screen.
 */
public interface AlbumDetailVideoFragmentInjector {
  /**
   * The injected screen is AlbumVideoFragment, the video album detail.
   */
  void injectSheetC(AlbumVideoFragment fragment);
}

package albumvideo;

import videolist.VideoListFragment;

/**
 * Entry point through which the fragment component injects the video album screen.
 */
public interface AlbumVideoFragmentInjector {
  /**
   * The injected screen is VideoListFragment, from the videolist package.
   */
  void injectSheetF(VideoListFragment fragment);
}

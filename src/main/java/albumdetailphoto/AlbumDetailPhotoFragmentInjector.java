package albumdetailphoto;

import albumphoto.AlbumPhotoFragment;

/**
 * Entry point through which the fragment component injects the photo album detail screen.
 */
public interface AlbumDetailPhotoFragmentInjector {
  /**
   * The injected screen is AlbumPhotoFragment, the photo album detail.
   */
  void injectSheetB(AlbumPhotoFragment fragment);
}

/*
 * Its default injectAlbumDetailRecoveryFragment just forwards to
 * injectBaseAlbumDetailRecoveryFragment, so an implementer only needs to supply that one method.
 */
package melbenex.app.recoverall.ui.main.recovery.albumdetail;

public interface AlbumDetailRecoveryInjector {
  default void injectAlbumDetailRecoveryFragment(BaseAlbumDetailRecoveryFragment baseAlbumDetailRecoveryFragment) { injectBaseAlbumDetailRecoveryFragment(baseAlbumDetailRecoveryFragment); }

  // The fragment component's name for the same injection.
  void injectBaseAlbumDetailRecoveryFragment(BaseAlbumDetailRecoveryFragment baseAlbumDetailRecoveryFragment);
}

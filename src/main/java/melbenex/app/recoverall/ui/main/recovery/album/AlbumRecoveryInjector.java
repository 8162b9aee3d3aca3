package melbenex.app.recoverall.ui.main.recovery.album;

/**
 * Entry point the fragment's generated component is cast to, so it can inject
 * BaseAlbumRecoveryFragment fields.
 */
public interface AlbumRecoveryInjector {
  default void injectAlbumRecoveryFragment(BaseAlbumRecoveryFragment baseAlbumRecoveryFragment) { injectBaseAlbumRecoveryFragment(baseAlbumRecoveryFragment); }

  // The fragment component's name for the same injection.
  void injectBaseAlbumRecoveryFragment(BaseAlbumRecoveryFragment baseAlbumRecoveryFragment);
}

package melbenex.app.recoverall.ui.main.recovery.album;

/**
 * Entry point the fragment's generated component is cast to, so it can inject
 * BaseAlbumRecoveryFragment fields.
 */
public interface AlbumRecoveryInjector {
  void injectAlbumRecoveryFragment(BaseAlbumRecoveryFragment baseAlbumRecoveryFragment);
}

package melbenex.app.recoverall.ui.main.recovery.albumdetail;

/**
 * Entry point the fragment's generated component is cast to, so it can inject
 * BaseAlbumDetailRecoveryFragment fields.
 */
public interface AlbumDetailRecoveryInjector {
  void injectAlbumDetailRecoveryFragment(BaseAlbumDetailRecoveryFragment baseAlbumDetailRecoveryFragment);
}

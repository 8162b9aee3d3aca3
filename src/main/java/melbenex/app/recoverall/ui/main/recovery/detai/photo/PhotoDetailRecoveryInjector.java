/*
 * Declares the one injection call PhotoDetailHiltFragment makes on its generated component.
 */
package melbenex.app.recoverall.ui.main.recovery.detai.photo;

public interface PhotoDetailRecoveryInjector {
  void injectPhotoDetailRecoveryFragment(PhotoDetailRecoveryFragment photoDetailRecoveryFragment);
}

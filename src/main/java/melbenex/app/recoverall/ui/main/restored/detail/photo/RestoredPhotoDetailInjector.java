/*
 * The default injectPhotoDetail forwards a RestoredPhotoDetailFragment to the abstract method that
 * implementers supply.
 */
package melbenex.app.recoverall.ui.main.restored.detail.photo;

public interface RestoredPhotoDetailInjector {
    default void injectPhotoDetail(RestoredPhotoDetailFragment fragment) { injectRestoredPhotoDetailFragment(fragment); }

    void injectRestoredPhotoDetailFragment(RestoredPhotoDetailFragment fragment);
}

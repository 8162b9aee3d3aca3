/*
 * Declares the fragment-level Hilt component. Besides Hilt's fragment component and the fragment
 * view-model factory entry point, it implements one injector interface for each injected fragment
 * or dialog: home, scan and recovery lists, album and detail views, restored files, settings,
 * uninstall steps and the base dialogs. A fragment is injected by casting this one component to
 * its injector interface. So a fragment must have its interface listed here, and adding or
 * removing an injected screen means editing this list.
 */
package melbenex.app.recoverall;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;

import albumdetailother.AlbumDetailOtherFragmentInjector;
import albumdetailphoto.AlbumDetailPhotoFragmentInjector;
import albumdetailvideo.AlbumDetailVideoFragmentInjector;
import albumother.AlbumOtherFragmentInjector;
import app.ui.injection.FragmentInjector;
import albumvideo.AlbumVideoFragmentInjector;
import melbenex.app.recoverall.ui.dialog.DialogFeedbackListener;
import melbenex.app.recoverall.ui.dialog.DialogRateListener;
import melbenex.app.recoverall.ui.main.home.HomeFragmentComponent;
import melbenex.app.recoverall.ui.main.home.ParentHomeFragmentComponent;
import melbenex.app.recoverall.ui.main.recovery.CompleteRestoreInjector;
import melbenex.app.recoverall.ui.main.recovery.CompleteScanInjector;
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppInjector;
import melbenex.app.recoverall.ui.main.recovery.album.AlbumRecoveryInjector;
import melbenex.app.recoverall.ui.main.recovery.albumdetail.AlbumDetailRecoveryInjector;
import melbenex.app.recoverall.ui.main.recovery.detai.DetailMelbeNexInjector;
import melbenex.app.recoverall.ui.main.recovery.detai.photo.PhotoDetailRecoveryInjector;
import melbenex.app.recoverall.ui.main.recovery.list.RecoveryFragmentInjector;
import melbenex.app.recoverall.ui.main.restored.detail.RestoredDetailFileInjector;
import melbenex.app.recoverall.ui.main.restored.detail.photo.RestoredPhotoDetailInjector;
import melbenex.app.recoverall.ui.main.restored.list.RestoredListInjector;
import melbenex.app.recoverall.ui.main.restored.list.RestoredListPagerInjector;
import melbenex.app.recoverall.ui.setting.BaseSettingFragmentInjector;
import melbenex.app.recoverall.ui.setting.SettingFragmentInjector;
import melbenex.app.recoverall.ui.uninstall.UninstallConfirmFragment_GeneratedInjector;
import melbenex.app.recoverall.ui.uninstall.UninstallReasonFragment_GeneratedInjector;
import melbenex.recoveryapp.ui.base.BaseDialogFragmentInjector;
import melbenex.recoveryapp.ui.base.BaseDialogNewFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import other.OtherFragmentInjector;
import photo.PhotoFragmentInjector;
import video.VideoFragmentInjector;
import extra.ExtraFragmentInjector;
import di.RestoredAppFragmentInjector;

public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, DialogFeedbackListener, DialogRateListener, HomeFragmentComponent, ParentHomeFragmentComponent, CompleteRestoreInjector, CompleteScanInjector, RecoveryAppInjector, AlbumRecoveryInjector, AlbumOtherFragmentInjector, FragmentInjector, AlbumVideoFragmentInjector, AlbumDetailRecoveryInjector, AlbumDetailOtherFragmentInjector, AlbumDetailPhotoFragmentInjector, AlbumDetailVideoFragmentInjector, DetailMelbeNexInjector, PhotoDetailRecoveryInjector, RecoveryFragmentInjector, OtherFragmentInjector, PhotoFragmentInjector, VideoFragmentInjector, ExtraFragmentInjector, RestoredDetailFileInjector, RestoredPhotoDetailInjector, RestoredListInjector, RestoredListPagerInjector, BaseSettingFragmentInjector, SettingFragmentInjector, UninstallConfirmFragment_GeneratedInjector, UninstallReasonFragment_GeneratedInjector, BaseDialogFragmentInjector, BaseDialogNewFragmentInjector, RestoredAppFragmentInjector {
  /**
   * Fragment components are built through the activity component's fragment-builder entry point.
   * The builder binds the fragment being injected so its dependencies can receive it.
   */
  interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
  }
}

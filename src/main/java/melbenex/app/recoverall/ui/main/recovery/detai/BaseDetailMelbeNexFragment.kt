/*
 * Base for file detail screens: it asks for storage permission, shows fullscreen ads before
 * restore, delete and back actions, and performs the action once the ad completes. A completed ad
 * event is matched first against the position stored from an interstitial click, then against the
 * event's own position, to choose restore, delete or back. Restore and delete results come back
 * through the storage view model shared with the parent fragment, and each result updates the
 * selection count, the file list and the parent screen. Subclasses supply the file, its view type
 * and the ad-request handler.
 */
package melbenex.app.recoverall.ui.main.recovery.detai

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ads.state.AdEvent
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import app.config.model.AdPosition
import app.scan.ItemScanState
import app.scan.Resource
import utils.shareFiles
import melbenex.app.recoverall.RecoveryApplication
import melbenex.app.recoverall.common.permission.StoragePermissionRepoImpl
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.ui.main.AppStorageViewModel
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.showToast
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseFragment
import melbenex.recoveryapp.ui.base.collectFlow
import analytics.AnalyticsTracker
import ui.permission.HomeScreenHost

abstract class BaseDetailMelbeNexFragment(
    layoutId: Int,
) : DetailMelbeNexHiltFragment(layoutId),
    HomeScreenHost {
    /**
     * Initialized in onCreate through requestStoragePermissionFlow; the screen-change callbacks
     * below forward to it.
     */
    private val storagePermission = StoragePermissionRepoImpl()

    private val mainViewModelDelegate: MainViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so sibling fragments share one instance;
     * requireParentFragment throws when this fragment has no parent fragment.
     */
    private val appStorageViewModelDelegate: AppStorageViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this fragment alone, so it is rebuilt for each detail fragment.
     */
    private val recoveryDetailViewModelDelegate: RecoveryDetailViewModel by viewModels()
    private val recoveryAppViewModelDelegate: RecoveryAppViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set when an interstitial is clicked and reset to NONE after one completed ad uses it, so a
     * click triggers at most one action.
     */
    private var adPosition: KeyAdPosition = KeyAdPosition.NONE
    val recoveryAppViewModel: RecoveryAppViewModel
        get() = recoveryAppViewModelDelegate

    val recoveryDetailViewModel: RecoveryDetailViewModel
        get() = recoveryDetailViewModelDelegate

    fun shareSelectedFile() {
        // Shares only the file shown on this screen, not the list selection.
        shareFiles(requireContext(), listOf(itemFileData.pathFile))
    }

    /**
     * Requests storage permission through [storagePermission].
     */
    open fun requestPermission(
        fragment: BaseFragment,
        sharePrefLocal: SharePrefLocal,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit,
    ) {
        storagePermission.initialize(
            fragment,
            sharePrefLocal,
            onUserSelectDoNotShowAgain,
            permissionGranted
        )
    }

    /**
     * The canDelayActionInBackground flag is passed on as the showUi argument, the same call made
     * by showRequestStoragePermissionUI.
     */
    override fun onScreenChanged(
        currentScreenViewType: ScreenViewType,
        canDelayActionInBackground: Boolean,
    ) {
        storagePermission.onShowRequestStoragePermissionUI(
            currentScreenViewType,
            canDelayActionInBackground
        )
    }

    override fun showRequestStoragePermissionUI(currentScreenViewType: ScreenViewType, showUi: Boolean) =
        storagePermission.onShowRequestStoragePermissionUI(currentScreenViewType, showUi)

    fun showRestoreAd() {
        adManager.showAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE_IN_DETAIL
        )
    }

    fun showLoadingState() {
        // Goes through the parent-scoped RecoveryAppViewModel, so the parent screen handles this
        // event.
        recoveryAppViewModel.sendUiEvent(RecoveryAppUiEvent.OpenConfirmDeleteFile(true))
    }

    private fun requestStoragePermissionFlow() {
        // Both callbacks do nothing, so the grant result does not change this fragment's state.
        requestPermission(
            fragment = this,
            sharePrefLocal = sharePrefLocal,
            onUserSelectDoNotShowAgain = { },
            permissionGranted = {
            },
        )
    }

    private fun observeRestoreFileFlow() {
        // Restore progress arrives here; only the complete and in-progress states are handled and
        // any other state is ignored.
        collectFlow(appStorageViewModelDelegate.errorEvents) { errorState ->
            when (errorState) {
                is ItemScanState.ItemScanComplete -> {
                    showFileHint()
                    // Runs before the file is removed from the list, while itemFileData still
                    // shows whether it was checked.
                    decrementSelectedCount()
                    mainViewModelDelegate.notifyRestoreFilesUpdated()
                    appStorageViewModelDelegate.removeDeletedFiles(errorState.itemFileData)
                    recoveryAppViewModel.sendUiEvent(RecoveryAppUiEvent.ShowRestoreCompleteFromDetail(imageViewType))
                    // Counts every restore that completes on a detail screen, across the
                    // application's process.
                    RecoveryApplication.sessionCounter += 1
                }

                is ItemScanState.ItemScanInProgress -> {
                    recoveryAppViewModel.sendUiEvent(RecoveryAppUiEvent.ShowRestoreInProgress(errorState.percent))
                }

                else -> {}
            }
        }
    }

    private fun decrementSelectedCount() {
        // Only a file the list had checked counts in the selection.
        if (!itemFileData.isChecked) return
        // The second value of moreActionFlow is the selected count; for example, 3 selected gives
        // 2, so the toolbar stays enabled with 2, while 1 gives 0 and disables it.
        val newTotalSelectedCount = recoveryAppViewModel.moreActionFlow.value.second - 1
        // A count at or below zero always falls to the else branch, so the toolbar never receives
        // a negative count.
        if (newTotalSelectedCount > 0) {
            recoveryAppViewModel.enableMoreActionToolbar(
                true,
                newTotalSelectedCount
            )
        } else {
            recoveryAppViewModel.enableMoreActionToolbar(
                false,
                0
            )
        }
    }

    private fun observeDeleteFlow() {
        // Delete results arrive here; loading and failure states change nothing on this screen.
        collectFlow(appStorageViewModelDelegate.progressEvents) { appStorageEvent ->
            when (appStorageEvent) {
                is Resource.Loaded ->                 {
                    decrementSelectedCount()
                    // The loaded data is taken as the list of deleted files and removed from the
                    // shared list.
                    appStorageViewModelDelegate.removeDeletedFiles(appStorageEvent.data as List<ItemFileData>)
                    showToast(getString(R.string.file_delete_successfully))

                    // Back from details
                    showBackAd()
                }

                is Resource.Loading -> {
                }

                is Resource.Failure -> {}
            }
        }
    }

    private fun observeFullScreenAdFlow() {
        collectFlow(adManager.loadState) { adState ->
            when(adState) {
                is AdEvent.Completed -> {
                    // A position stored on interstitial click takes precedence over the completed event's position
                    if (adPosition == KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE_IN_DETAIL) {
                        // Reset before acting, so a later completed event falls through to the
                        // event's own position.
                        adPosition = KeyAdPosition.NONE
                        appStorageViewModelDelegate.restoreFiles(listOf(itemFileData), fromPreviewScreen = true)
                        return@collectFlow
                    } else if (adPosition == KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL) {
                        adPosition = KeyAdPosition.NONE
                        // Logs the open event for this file type, then deletes the file.
                        openFileByType()
                        appStorageViewModelDelegate.deleteFiles(listOf(itemFileData), fromPreviewScreen = true)
                        return@collectFlow
                    } else if (adPosition == KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL) {
                        adPosition = KeyAdPosition.NONE
                        recoveryAppViewModel.onBackPressed()
                        mainViewModelDelegate.sendEvent(HomeScreenEvent.BackFromDetail)
                        return@collectFlow
                    }
                    // Reached when no click was stored; for example, a restore ad that completes
                    // without a click restores itemFileData from the preview screen.
                    when(adState.keyAdPosition) {
                        KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE_IN_DETAIL -> {
                            appStorageViewModelDelegate.restoreFiles(listOf(itemFileData), fromPreviewScreen = true)
                        }
                        KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL -> {
                            openFileByType()
                            appStorageViewModelDelegate.deleteFiles(listOf(itemFileData), fromPreviewScreen = true)
                        }
                        KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL -> {
                            // Pops the detail screen in the parent, then tells the home screen
                            // that the user came back from detail.
                            recoveryAppViewModel.onBackPressed()
                            mainViewModelDelegate.sendEvent(HomeScreenEvent.BackFromDetail)
                        }
                        else -> {}
                    }
                }
                is AdEvent.RequestInfo -> {
                    // Only requests for the restore position go to the subclass; requests for
                    // other positions are ignored.
                    if (adState.adPositionResponse.adPosition == KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE_IN_DETAIL) {
                        handleFullScreenAd(adState.adPositionResponse)
                    }
                }
                is AdEvent.InterstitialClicked -> {
                    // Stored until the next completed event, which then uses it in place of that
                    // event's position.
                    adPosition = adState.keyAdPosition
                }
                else -> {}
            }
        }
    }

    override fun observeViewModels() {
        // Collectors for delete, restore and ads start after the base class's observers.
        super.observeViewModels()
        observeDeleteFlow()
        observeRestoreFileFlow()
        observeFullScreenAdFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the view exists, so storagePermission is set up before any
        // screen-change callback reaches it.
        requestStoragePermissionFlow()
    }

    override fun showBackAd() {
        adManager.showAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL
        )
    }

    override fun loadAds() {
        super.loadAds()
        // Loads all four fullscreen positions up front, so the later showAd calls for back,
        // restore and delete have an ad loaded.
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL
        )
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE_IN_DETAIL
        )
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL
        )
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS_FROM_DETAIL
        )

        // The bottom native banner is preloaded here and not loaded as a fullscreen ad.
        adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
    }

    private fun openFileByType() {
        // Photo and video each log their own open event; every other view type logs the generic
        // one.
        if (imageViewType == PhotoImageViewType) {
            AnalyticsTracker.openPhoto(requireContext())
        } else if (imageViewType == VideoViewType) {
            AnalyticsTracker.openVideo(requireContext())
        } else {
            AnalyticsTracker.openOther(requireContext())
        }
    }

    private fun showFileHint() {
        // Photos log the photo hint; videos and other files log the other hint.
        if (imageViewType == PhotoImageViewType) {
            AnalyticsTracker.showPhotoHint(requireContext())
        } else {
            AnalyticsTracker.showOtherHint(requireContext())
        }
    }

    /**
     * The single file this screen shows; restore, delete and share all act on it alone.
     */
    abstract val itemFileData: ItemFileData

    /** The ad manager and the remote config under the names the preview screens use. */
    val adViewModel get() = adManager

    fun adManager() = remoteConfigRepo

    /** Shows the file once the view is set up; the photo preview loads its image here. */
    open fun loadPhoto() {}

    /**
     * The photo loads first, and ad visibility is updated after it.
     */
    override fun initData() {
        super.initData()
        loadPhoto()
        updateAdVisibility()
    }
    /**
     * Compared against PhotoImageViewType and VideoViewType to choose analytics events and the
     * restore-complete event.
     */
    abstract val imageViewType: FileViewType
    /**
     * Called only for restore-position requests from observeFullScreenAdFlow.
     */
    abstract fun handleFullScreenAd(adPosition: AdPosition)
}

/*
 * Hosts one recovery flow (photos, videos or other files) as a stack of child fragments in its own
 * container, and picks the first list screen from the screen type it was created with. Child
 * screens and the view model report user actions as RecoveryAppUiEvent values. Every event,
 * whether passed in directly or as a BaseEvent, reaches the single handleEvent switch. That switch
 * pushes a child screen, replaces the current one, opens a dialog or requests a fullscreen ad at a
 * given position. One restore-progress dialog is shared by the progress and completion events, and
 * it is closed when the fragment stops.
 */
package melbenex.app.recoverall.ui.main.recovery

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import melbenex.recoveryapp.exts.TransitionType
import melbenex.recoveryapp.ui.base.BaseViewModel
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import albumother.AlbumOtherFragment
import albumphoto.AlbumPhotoFragment
import albumvideo.AlbumVideoFragment
import melbenex.recoveryapp.exts.argument
import event.BaseEvent
import melbenex.app.recoverall.data.AllFileView
import melbenex.app.recoverall.data.OtherViewType
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.ui.dialog.ConfirmDialog
import melbenex.app.recoverall.ui.dialog.DialogRecoveryConfirmDelete
import melbenex.app.recoverall.ui.dialog.ProgressDialog
import melbenex.app.recoverall.ui.main.recovery.detai.photo.PhotoDetailRecoveryFragment
import melbenex.app.recoverall.ui.main.recovery.detai.video.VideoDetailRecoveryFragment
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.ui.ScreenViewType
import logging.AppLogger
import ui.other.OtherFilesFragment
import otherlist.OtherListFragment
import ui.photo.PhotoFilesFragment
import app.ui.injection.InjectableFragment
import utils.checkIfFragmentAttached
import utils.getCountryCode
import utils.openFile
import ui.video.VideoFilesFragment
import videolist.VideoListFragment
import java.io.File

class RecoveryAppFragment : RecoveryAppFragmentBase(R.layout.fragment_recovery_app) {

    companion object {
        /**
         * Both values are written right after construction, before the fragment is added, so
         * onFirstCreate can read them. isReopenFromPermissionSetting is passed unchanged to
         * whichever list screen opens first.
         */
        fun newInstance(
            targetScreen: ScreenViewType,
            isReopenFromPermissionSetting: Boolean
        ): RecoveryAppFragment =
            RecoveryAppFragment().apply {
                markScreen = targetScreen
                this.isReopenFromPermissionSetting = isReopenFromPermissionSetting
            }
    }


    private var markScreen by argument<ScreenViewType>()
    private var isReopenFromPermissionSetting by argument<Boolean>()
    /**
     * When true, the next onResume shows the exit confirmation dialog once and clears the flag.
     */
    private var exitDialogPending = false


    /**
     * Non-null only while a restore-progress dialog exists. showProgressDialog creates it when
     * first needed, and dismissProgressDialog is the only place that sets it back to null.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * The JVM getter is renamed because a Kotlin property named viewModel would compile to a
     * getViewModel() method with the same signature as the getViewModel override below.
     */
    @get:JvmName("recoveryAppViewModel")
    val viewModel: RecoveryAppViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    private val containerId = R.id.recovery_app_container

    // Enabled remotely and only when the device region is not in the configured comma-separated list.
    private val isShowUpgradePremium by lazy {
        if (remoteConfigRepo.iapConfig.showUpgradePremium && remoteConfigRepo.iapConfig.showUpgradePremiumFromListScanCompleted) {
            val excludedRegions = remoteConfigRepo.iapConfig.upgradePremiumDisableByCountry
                .split(",")
                .map { it.trim() }
            !excludedRegions.contains(getCountryCode(requireContext()))
        } else {
            false
        }
    }

    /**
     * Applies the view model's dialog styling before showing. On confirmation, the first
     * acceptance is recorded in sharePrefLocal, and both branches request the same accept-exit ad
     * position. The request is wrapped in checkIfFragmentAttached because the callback runs later,
     * and requireActivity throws IllegalStateException when the fragment has no activity.
     */
    private fun showConfirmExitDialog() {
        val dialog = ConfirmDialog(requireContext())
        dialog.applyConfig(viewModel.dialogConfig())
        dialog.setCallback {
            if (!sharePrefLocal.isExitAccepted()) {
                sharePrefLocal.setExitAccepted(true)
                checkIfFragmentAttached {
                    googleAdManager.showAd(
                        requireActivity(),
                        KeyAdPosition.KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST
                    )
                }
            } else {
                checkIfFragmentAttached {
                    googleAdManager.showAd(
                        requireActivity(),
                        KeyAdPosition.KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST
                    )
                }
            }
        }
        dialog.show()
    }

    /**
     * Setting the field to null lets the next showProgressDialog build a fresh dialog instead of
     * updating a dismissed one.
     */
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The first call builds, styles and shows a dialog at the given percent, and later calls only
     * move the bar while it is showing. If the dialog exists but is not showing, calls change
     * nothing until dismissProgressDialog clears it.
     */
    private fun showProgressDialog(progress: Double) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.applyConfig(viewModel.dialogConfig())
            progressDialog?.setProgress(progress)
            progressDialog?.show()
        } else if (progressDialog?.isShowing == true) {
            progressDialog?.updateProgressView(progress)
        }
    }

    override fun onFirstCreate() {
        // Each flow screen type and its album counterpart map to the same list event, so
        // RecoveryAlbumVideo, for example, also opens the video list. Any other ScreenViewType
        // leaves the container empty.
        when (markScreen) {
            ScreenViewType.MainRecoveryPhotoScreen, ScreenViewType.RecoveryAlbumPhoto -> {
                handleEvent(
                    RecoveryAppUiEvent.OpenPhotoList(isReopenFromPermissionSetting)
                )
            }

            ScreenViewType.MainRecoveryVideoScreen, ScreenViewType.RecoveryAlbumVideo -> {
                handleEvent(RecoveryAppUiEvent.OpenVideoList(isReopenFromPermissionSetting))
            }

            ScreenViewType.MainRecoveryOtherScreen, ScreenViewType.RecoveryAlbumOther -> {
                handleEvent(
                    RecoveryAppUiEvent.OpenOtherList(isReopenFromPermissionSetting)
                )
            }

            else -> {
            }
        }
    }

    /**
     * Navigation events push child screens, so back returns to the previous screen, while the
     * completion events replace the current screen.
     */
    fun handleEvent(uiEvent: RecoveryAppUiEvent) {
        when (uiEvent) {
            RecoveryAppUiEvent.Back.INSTANCE -> {
                handleBackPress()
            }

            // Close does not navigate; it only requests the scan-recovery fullscreen ad.
            RecoveryAppUiEvent.Close.INSTANCE -> {
                googleAdManager.showAd(
                    requireActivity(),
                    KeyAdPosition.KEY_FULLSCREEN_SCAN_RECOVERY_FILE
                )
            }

            is RecoveryAppUiEvent.OpenAlbumDetail -> {
                // The album name is computed once, then logged and passed to the album screen.
                // AllFileView albums and any unmatched view type open nothing.
                val albumName = uiEvent.albumFile.getAlbumName(requireContext())
                AppLogger.log("==> OpenAlbumDetail:: $albumName")
                when (uiEvent.albumFile.fileViewType) {
                    AllFileView -> {
                    }

                    PhotoImageViewType -> {
                        navigateTo(AlbumPhotoFragment.newInstance(albumName))
                    }

                    VideoViewType -> {
                        navigateTo(AlbumVideoFragment.newInstance(albumName))
                    }

                    OtherViewType -> {
                        navigateTo(AlbumOtherFragment.newInstance(albumName))
                    }

                    else -> {
                    }
                }
            }

            is RecoveryAppUiEvent.OpenPhotoList -> {
                // The same remote flag decides all three list types. When it is on, the newer list
                // fragment is used, and for photos that is InjectableFragment.
                if (remoteConfigRepo.fileListConfig().useNewLayout()) {
                    navigateTo(InjectableFragment.newInstance(uiEvent.isReopenFromPermissionSetting))
                } else {
                    navigateTo(PhotoFilesFragment.newInstance(uiEvent.isReopenFromPermissionSetting))
                }
            }

            is RecoveryAppUiEvent.OpenVideoList -> {
                if (remoteConfigRepo.fileListConfig().useNewLayout()) {
                    navigateTo(VideoListFragment.newInstance(uiEvent.isReopenFromPermissionSetting))
                } else {
                    navigateTo(VideoFilesFragment.newInstance(uiEvent.isReopenFromPermissionSetting))
                }
            }

            is RecoveryAppUiEvent.OpenOtherList -> {
                if (remoteConfigRepo.fileListConfig().useNewLayout()) {
                    navigateTo(OtherListFragment.newInstance(uiEvent.isReopenFromPermissionSetting))
                } else {
                    navigateTo(OtherFilesFragment.newInstance(uiEvent.isReopenFromPermissionSetting))
                }
            }

            is RecoveryAppUiEvent.OpenPhotoDetail -> {
                navigateTo(PhotoDetailRecoveryFragment.newInstance(uiEvent.photoFile))
            }

            is RecoveryAppUiEvent.OpenVideoDetail -> {
                navigateTo(VideoDetailRecoveryFragment.newInstance(uiEvent.videoFile))
            }

            is RecoveryAppUiEvent.OpenOtherFileDetail -> {
                // Opens the item outside this flow: a File is built from the item's path and
                // handed to openFile together with the not-found string resource.
                openFile(
                    requireActivity(),
                    File(uiEvent.itemFile.pathFile),
                    getString(R.string.file_unable_find_files)
                )
            }

            is RecoveryAppUiEvent.OpenConfirmDeleteFile -> {
                // No deletion happens in this handler. The delete listener only requests an ad,
                // and it uses the detail position when the request came from a detail screen.
                val dialog = DialogRecoveryConfirmDelete(requireContext())
                dialog.applyConfig(viewModel.dialogConfig())
                dialog.setOnDeleteListener {
                    checkIfFragmentAttached {
                        if (uiEvent.isFromDetail) {
                            googleAdManager.showAd(
                                requireActivity(),
                                KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL
                            )
                        } else {
                            googleAdManager.showAd(
                                requireActivity(),
                                KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER
                            )
                        }
                    }
                }
                dialog.show()
            }

            // Retry is handled by showing the exit confirmation dialog.
            RecoveryAppUiEvent.Retry.INSTANCE -> {
                showConfirmExitDialog()
            }

            is RecoveryAppUiEvent.ShowRestoreComplete -> {
                // The progress dialog is closed before the completion screen replaces the current
                // one, so it does not remain over the result. The two restore-complete events
                // differ only in the isFromDetail flag.
                dismissProgressDialog()
                replaceScreen(
                    CompleteRestoreFragment.newInstance(
                        isFromDetail = false,
                        fileViewType = uiEvent.fileViewType
                    )
                )
            }

            is RecoveryAppUiEvent.ShowRestoreCompleteFromDetail -> {
                dismissProgressDialog()
                replaceScreen(
                    CompleteRestoreFragment.newInstance(
                        isFromDetail = true,
                        fileViewType = uiEvent.fileViewType
                    )
                )
            }

            is RecoveryAppUiEvent.ShowRestoreInProgress -> {
                showProgressDialog(uiEvent.percent)
            }

            is RecoveryAppUiEvent.OpenScanComplete -> {
                //scan complete
                sharePrefLocal.setScanCompleted(true)
                // The scan-completed flag is stored before the switch to the completion screen.
                // That screen receives the found count, the empty-scan message and the view type.
                replaceScreen(
                    CompleteScanFragment.newInstance(
                        numberOfFileFound = uiEvent.numberOfFilesFound,
                        messageScanEmpty = uiEvent.messageScanEmpty,
                        fileViewType = uiEvent.fileViewType
                    )
                )
            }
        }
    }

    override fun handleEvent(event: BaseEvent) {
        // Events from the base class must be RecoveryAppUiEvent; any other BaseEvent makes the
        // cast throw ClassCastException.
        handleEvent(event as RecoveryAppUiEvent)
    }

    override fun onResume() {
        super.onResume()
        if (exitDialogPending) {
            exitDialogPending = false
            showConfirmExitDialog()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping closes and forgets any progress dialog, so a later ShowRestoreInProgress after
        // a restart builds a new one.
        dismissProgressDialog()
    }

    /**
     * Children added by navigateTo and replaceScreen go into this container.
     */
    override fun getChildContainerId(): Int = containerId

    /** At the flow's first screen, back leaves the flow for the screen it was opened from. */
    override fun handleBackPress() {
        // Example: with a list and a detail screen the child count is 2, so super.handleBackPress
        // handles it; with only the list left the count is 1 and the whole flow is popped from the
        // parent. popBackStack is skipped once state is saved, because FragmentManager throws
        // IllegalStateException for that action after onSaveInstanceState, and the press is then
        // ignored.
        if (childFragmentManager.backStackEntryCount > 1) {
            super.handleBackPress()
        } else if (!parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack()
        }
    }

    /** Pushes [fragment] onto this flow's own back stack. */
    private fun navigateTo(fragment: Fragment) = addChildFragment(fragment, TransitionType.DETAIL)

    /** Shows [fragment] in place of the current screen; back returns to it. */
    private fun replaceScreen(fragment: Fragment) = replaceChildFragment(fragment)
}

package melbenex.app.recoverall.ui.main.restored.detail

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ads.state.AdEvent
import app.scan.Resource
import app.scan.ScanState
import melbenex.app.recoverall.ui.main.restored.checkIfFragmentAttached
import melbenex.app.recoverall.common.permission.StoragePermissionRepoImpl
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.ui.dialog.DialogRecoveryConfirmDelete
import melbenex.app.recoverall.ui.main.AppStorageViewModel
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.app.recoverall.ui.main.restored.RestoredAppViewModel
import melbenex.app.recoverall.ui.main.restored.loadInterstitial
import melbenex.app.recoverall.ui.main.restored.setOnDeleteListener
import melbenex.app.recoverall.ui.main.restored.showInterstitial
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.showToast
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseFragment
import melbenex.recoveryapp.ui.base.collectFlow
import analytics.AnalyticsTracker
import ui.permission.HomeScreenHost

abstract class BaseRestoredDetailFileFragment(layoutId: Int) : HiltRestoredDetailFragment(layoutId), HomeScreenHost  {

    private val storagePermissionRepo = StoragePermissionRepoImpl()
    val mainViewModel: MainViewModel by activityViewModels()
    val itemFileData3: ItemFileData get() = itemFileData
    abstract val itemFileData: ItemFileData
    val restoredDetailViewModel: RestoredDetailViewModel by viewModels()
    val detailViewModel get() = restoredDetailViewModel
    val adsViewModel get() = adManager
    // scoped to the parent fragment so it is shared with it
    private val appStorageViewModel: AppStorageViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Parent-scoped for the same reason, so toolbar state and onStart reach the list screen behind
     * this detail.
     */
    val restoredAppViewModel: RestoredAppViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Holds the ad position whose interstitial the user clicked; NONE means no click is waiting on
     * a completion.
     */
    private var pendingAdPosition: KeyAdPosition = KeyAdPosition.NONE

    private fun observeDeleteResult() {
        collectFlow(appStorageViewModel.progressEvents) { res ->
            when (res) {
                is Resource.Loading -> {}
                is Resource.Failure -> {}
                is Resource.Loaded -> {
                    @Suppress("UNCHECKED_CAST")
                    appStorageViewModel.removeDeletedRestoredFiles(res.data as List<ItemFileData>)
                    val state = appStorageViewModel.primaryState.value
                    if (state is ScanState.Complete) {
                        val restoredFiles = state.itemFileData
                        restoredAppViewModel.setMoreActionToolbarEnabled(restoredFiles.filter { it.isChecked }.size > 0)
                    }
                    showToast(getString(R.string.file_delete_successfully))
                    // Every successful delete ends with the back interstitial; its completion then
                    // sends BackFromDetail, so the user leaves the detail of a file that no longer
                    // exists.
                    showBackAd()
                }
            }

        }
    }

    private fun observeInterstitialAd() {
        collectFlow(adManager.loadState) { event ->
            when (event) {
                is AdEvent.Completed ->  {
                    // A click recorded by InterstitialClicked overrides the key carried by the
                    // completion event, so the action tied to the clicked ad runs once and the
                    // pending key is cleared before it does.
                    if (pendingAdPosition == KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL) {
                        pendingAdPosition = KeyAdPosition.NONE
                        AnalyticsTracker.trackDeleteForever(requireContext())
                        appStorageViewModel.deleteFiles(listOf(itemFileData3), true)
                        return@collectFlow
                    }

                    if (pendingAdPosition == KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL) {
                        pendingAdPosition = KeyAdPosition.NONE
                        mainViewModel.sendEvent(HomeScreenEvent.BackFromDetail)
                        restoredAppViewModel.onStart()
                        return@collectFlow
                    }

                    // With no pending click, the completion event's own key picks the follow-up:
                    // deleting the shown file or leaving the detail screen.
                    when (event.keyAdPosition) {
                        KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL -> {
                            AnalyticsTracker.trackDeleteForever(requireContext())
                            appStorageViewModel.deleteFiles(listOf(itemFileData3), true)
                        }

                        KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL -> {
                            mainViewModel.sendEvent(HomeScreenEvent.BackFromDetail)
                            restoredAppViewModel.onStart()
                        }
                        else -> {}
                    }
                }
                is AdEvent.InterstitialClicked ->  {
                    pendingAdPosition = event.keyAdPosition
                }
                else -> {

                }
            }
        }
    }

    private fun handlePermission() {
       requestStoragePermission(this,
           sharePrefLocal,
           onUserSelectDoNotShowAgain = {

           },
           permissionGranted = {

           })
    }

    override fun observeFlows() {
        super.observeFlows()
        observeInterstitialAd()
        observeDeleteResult()
    }

    /**
     * Both interstitials are loaded up front because either may be shown later without a further
     * load call.
     */
    override fun loadAds() {
        super.loadAds()
        // ads interstitial
        adManager.loadFullscreenAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL)
        adManager.loadFullscreenAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL)
        // ads native banner
        adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
    }

    override fun showRequestStoragePermissionUI(currentScreenViewType: ScreenViewType, showUi: Boolean) =
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreenViewType, showUi)

    open fun requestStoragePermission(
        fragment: BaseFragment,
        sharePrefLocal: SharePrefLocal,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit
    ) {
        // Permission callbacks are registered during onCreate, before the fragment is started.
        storagePermissionRepo.initialize(fragment, sharePrefLocal, onUserSelectDoNotShowAgain, permissionGranted)
    }

    fun onDeleteClicked() {
        openRestoredConfirmDeleteDialog()
    }

    open fun openRestoredConfirmDeleteDialog() {
        val dialog =
            DialogRecoveryConfirmDelete(requireContext()).apply {
                // The dialog is told whether deletion is allowed from the shared restored-app
                // state, not from this screen's file.
                setOnDeleteListener {
                    checkIfFragmentAttached {
                        // Deletion itself does not happen here; it starts only when the delete
                        // interstitial reports completion in observeInterstitialAd.
                        adManager.showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL)
                    }
                }
            }
        dialog.show()
    }

    override fun onScreenViewTypeChanged(currentScreenViewType: ScreenViewType, isShown: Boolean) {
        // Passes screen visibility to the permission repository so its request UI follows the
        // current screen view type.
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreenViewType, isShown)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlePermission()
    }

    /** Shows the file; the photo and video screens fill these in. */
    open fun bindContent() {}

    open fun bindFileInfo() {}

    override fun setupViews() {
        super.setupViews()
        bindContent()
        bindFileInfo()
    }

    override fun showBackAd() {
        adManager.showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL)
    }

}

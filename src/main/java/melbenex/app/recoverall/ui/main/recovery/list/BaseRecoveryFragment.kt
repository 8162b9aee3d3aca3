/*
 * Drives a scan-and-recover list screen: it starts a file scan, streams the found files into a
 * RecyclerView, and lets the user restore, share or delete the checked items. The subclass
 * supplies the file type, texts, layout manager and item clicks, and initViews builds the adapter
 * that every later step reads. observeViewModels subscribes to the scan, restore, delete, toolbar
 * and ad flows. Restore and delete only click through to a fullscreen ad, and the actual work runs
 * when that ad reports Completed. Selection counts go out through
 * recoveryViewModel.enableMoreActionToolbar and come back on moreActionFlow to drive the toolbar.
 * hasFoundFiles, set from the latest scan state, decides what handleBack does.
 */
package melbenex.app.recoverall.ui.main.recovery.list

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScanFragmentBinding
import app.scan.ItemScanState
import app.scan.Resource
import app.scan.ScanState
import ads.state.AdEvent
import ads.state.AdLayoutType
import ads.state.AdLoadState
import melbenex.app.recoverall.RecoveryApplication
import melbenex.app.recoverall.common.permission.StoragePermissionRepoImpl
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.ui.adapter.FileListAdapter
import melbenex.app.recoverall.ui.dialog.DialogRecoveryConfirmDelete
import melbenex.app.recoverall.ui.main.AppStorageViewModel
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_FULLSCREEN_SCAN_RECOVERY_FILE
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseFragment
import melbenex.recoveryapp.ui.base.collectFlow
import melbenex.recoveryapp.show
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.invisible
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.setOnThrottledClickListener
import melbenex.recoveryapp.showToast
import analytics.AnalyticsTracker
import extensions.isConnected
import utils.shareFiles
import ui.permission.HomeScreenHost
import melbenex.recoveryapp.exts.autoCleared
import melbenex.recoveryapp.exts.viewBinding
import base.BindingViewHolder
import melbenex.app.recoverall.ui.main.recovery.refreshHolder
import melbenex.app.recoverall.ui.main.recovery.setNativeLoading

/**
 * Subclasses fill in the abstract members; every HomeScreenHost method here delegates to
 * storagePermissionRepo.
 */
abstract class BaseRecoveryFragment : RecoveryHiltFragment(R.layout.fragment_base_recovery),
    HomeScreenHost {

    companion object

    val binding: ScanFragmentBinding by viewBinding(ScanFragmentBinding::bind)

    /**
     * Read once from the arguments bundle, defaulting to false when the key is absent;
     * requireArguments throws if the fragment was created without arguments. When true, an Idle
     * scan state starts a scan instead of closing, and initData starts folder preparation if the
     * device is connected.
     */
    private val isReopenFromPermissionSetting: Boolean by lazy {
        requireArguments().getBoolean(
            "KEY_IS_REOPEN_FROM_PERMISSION_SETTING",
            false
        )
    }

    /**
     * True when the latest InProgress, Complete or Success state held at least one file; cleared
     * on Cancelled, on Failed and after the exit ad completes. handleBack reads it to choose
     * between a Retry event and leaving the screen.
     */
    private var hasFoundFiles = false
    /**
     * Running sum of vertical scroll deltas since the listener was attached, so 0 means the list
     * is back where it started; scrolling down 120 and up 120 returns it to 0.
     */
    private var scrollOffset = 0

    private val recoveryScanLayoutType: AdLayoutType by lazy {
        remoteConfigRepo.appConfig.startScanViewType
    }

    /**
     * Assigned in setupAdapter, which initViews calls; onStart, the observers and the click
     * handlers all assume that has already happened.
     */
    private var fileARecoveryAdapter: FileListAdapter by autoCleared()

    /**
     * Attached in onStart and removed in onStop, so scrolling while stopped is not counted.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset += dy
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Only an insert at the head while the user has not scrolled jumps back to the top, so
            // rows found during a live scan become visible; once scrollOffset is non-zero the
            // user's position is left alone.
            if (positionStart == 0 && scrollOffset == 0) binding.rvFile.scrollToPosition(0)
        }
    }

    /**
     * Created directly, not injected; the permission dialog and permission UI calls below all go
     * through this one instance.
     */
    private val storagePermissionRepo = StoragePermissionRepoImpl()

    /**
     * Passed to the scan, to the restore-complete event and to the analytics choice in
     * requestFileTypeAccess.
     */
    abstract val fileViewType: FileViewType

    abstract val titleRes: Int

    abstract val subtitleRes: Int

    /**
     * Resolved to a string and sent with OpenScanComplete when a scan succeeds.
     */
    abstract val foundLabelRes: Int

    /**
     * refreshVisibleItems can only find visible rows when this is a LinearLayoutManager or a
     * subclass; any other manager yields NO_POSITION, and the refresh is skipped.
     */
    abstract val layoutManager: RecyclerView.LayoutManager

    abstract val itemDecoration: RecyclerView.ItemDecoration

    abstract fun onItemClicked(itemFile: ItemFileData)

    /**
     * Scoped to the activity, so the restore-files notification and RecoveryFinished reach the
     * home screen's view model.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the parent fragment, like recoveryViewModel, so sibling fragments under the same
     * parent share one scan state; requireParentFragment throws if this fragment is not nested.
     */
    private val appStorageViewModel by viewModels<AppStorageViewModel>(ownerProducer = {
        requireParentFragment()
    })

    val recoveryViewModel by viewModels<RecoveryAppViewModel>(
        ownerProducer = { requireParentFragment() })

    /**
     * Each call below starts one independent collector; none depends on another having emitted
     * first.
     */
    override fun observeViewModels() {
        super.observeViewModels()
        observeInterstitialAds()
        observeBannerAds()
        observeScanState()
        observeRecovery()
        observeDelete()
        observeToolbar()
    }

    private fun observeToolbar() {
        // Reacts only to moreActionFlow emissions and reads secondaryState as a snapshot, so a
        // scan state change alone does not redraw the toolbar.
        collectFlow(recoveryViewModel.moreActionFlow) { (isShowMoreActions, selectedItemCount) ->
            if (!appStorageViewModel.secondaryState.value.isScanSuccess()) {
                binding.toolbarLayout.tvEnd.invisible()
                binding.toolbarLayout.ivEnd.invisible()
                return@collectFlow
            }
            // Only Complete with a non-empty list shows the actions; Success and every other state
            // hide them here.
            when (val localValue = appStorageViewModel.secondaryState.value) {
                is ScanState.Complete -> {
                    if (localValue.itemFileData.isEmpty()) {
                        binding.toolbarLayout.tvEnd.invisible()
                        binding.toolbarLayout.ivEnd.invisible()
                    } else {
                        binding.toolbarLayout.tvEnd.show()
                        binding.toolbarLayout.ivEnd.show()
                        // With 3 items checked the recover label is formatted with 3 and enabled;
                        // with none checked the count resets to 0 and the toolbar is disabled.
                        if (isShowMoreActions) {
                            binding.toolbarLayout.apply {
                                tvEnd.alpha = 1f
                                tvEnd.isEnabled = true
                                setEnabledState(true)
                                tvEnd.text =
                                    getString(R.string.recover_format, selectedItemCount)
                            }
                        } else {
                            // reset
                            resetRecoverCount()
                        }
                        // Rebinds the rows on screen so their check marks follow the new selection
                        // without submitting a new list.
                        refreshVisibleItems()
                    }
                }
                else -> {
                    binding.toolbarLayout.tvEnd.invisible()
                    binding.toolbarLayout.ivEnd.invisible()
                }
            }
        }
    }

    /**
     * Rebinds only the holders currently laid out, leaving the adapter's list and diffing
     * untouched.
     */
    private fun refreshVisibleItems() {
        if (fileARecoveryAdapter.currentList.isEmpty()) return
        // Get the first and last visible positions
        val firstVisibleItemPosition = findFirstVisiblePosition()
        val lastVisibleItemPosition = findLastVisiblePosition()

        // NO_POSITION comes back when nothing is laid out or the manager is not linear; the last
        // position is then invalid too, so checking the first is enough.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION)
            return

        // For first 4 and last 9 this visits six positions; positions with no holder attached yet
        // are skipped.
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val viewHolderForLayoutPosition: RecyclerView.ViewHolder? =
                binding.rvFile.findViewHolderForLayoutPosition(i)
            if (viewHolderForLayoutPosition != null) {
                // The cast assumes every holder the adapter creates is a BindingViewHolder; any other
                // holder type would throw here.
                fileARecoveryAdapter.refreshHolder(viewHolderForLayoutPosition as BindingViewHolder)
            }
        }
    }

    private fun findFirstVisiblePosition(): Int {
        return when (val layoutManager = binding.rvFile.layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            else -> RecyclerView.NO_POSITION
        }
    }

    private fun findLastVisiblePosition(): Int {
        return when (val layoutManager = binding.rvFile.layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> RecyclerView.NO_POSITION
        }
    }

    /**
     * Handles restore progress and completion from the storage view model and forwards them as UI
     * events.
     */
    private fun observeRecovery() {
        collectFlow(appStorageViewModel.resultEvents) { itemScanState: ItemScanState ->
            when (itemScanState) {
                is ItemScanState.ItemScanInProgress -> {
                    recoveryViewModel.sendEvent(RecoveryAppUiEvent.ShowRestoreInProgress(itemScanState.percent))
                }
                is ItemScanState.ItemScanComplete -> {
                    // Process-wide count of completed restores; handleBack tells the home screen
                    // RecoveryFinished whenever it is above 0.
                    RecoveryApplication.sessionCounter++
                    recoveryViewModel.enableMoreActionToolbar(false, 0)
                    // re scan and update state
                    mainViewModel.notifyRestoreFilesUpdated()
                    // The restored items go through removeDeletedFiles, the same call the delete
                    // path uses.
                    appStorageViewModel.removeDeletedFiles(itemScanState.itemFileData)
                    recoveryViewModel.sendEvent(RecoveryAppUiEvent.ShowRestoreComplete(fileViewType))
                }
            }
        }
    }

    /**
     * Only Resource.Loaded is acted on; other resource states from startEvents are ignored.
     */
    private fun observeDelete() {
        collectFlow(appStorageViewModel.startEvents) { uiResource ->
            when (uiResource) {
                is Resource.Loaded -> {
                    // The loaded data is treated as the list of deleted items, then the selection
                    // is cleared and a success toast shown.
                    appStorageViewModel.removeDeletedFiles(uiResource.data as List<ItemFileData>)
                    recoveryViewModel.enableMoreActionToolbar(false, 0)
                    showToast(getString(R.string.file_delete_successfully))
                }
                else -> {}
            }
        }
    }

    /**
     * Restore, delete, scan and exit actions all wait for their fullscreen ad to report Completed,
     * so the work happens after the ad, not at the click.
     */
    private fun observeInterstitialAds() {
        collectFlow(adManager.loadState) { uiResource: AdEvent ->
            when (uiResource) {
                is AdEvent.RequestInfo -> {
                    val adPositionResponse = uiResource.adPositionResponse
                    when (adPositionResponse.adPosition) {
                        KEY_FULLSCREEN_RESTORE_FILE -> {
                            // Only the restore position updates the toolbar's ad badge, using
                            // whether the response is of splash type.
                            binding.toolbarLayout.setAdBanner(
                                adPositionResponse.isSplashType,
                                R.drawable.ic_ad_rewarded_horizontal
                            )
                        }

                        else -> {}
                    }
                }
                is AdEvent.Completed -> {
                    when (uiResource.keyAdPosition) {
                        KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST -> {
                            // Clearing the flag first makes handleBack take the leaving branch
                            // instead of sending Retry.
                            hasFoundFiles = false
                            handleBack()
                        }
                        KEY_FULLSCREEN_SCAN_RECOVERY_FILE -> {
                            startScan()
                        }
                        KEY_FULLSCREEN_RESTORE_FILE -> {
                            // The checked items are read from the adapter when the ad finishes, so
                            // the selection at that moment is what gets restored.
                            val selectedItems = fileARecoveryAdapter.currentList.filterIsInstance<ItemFileData>().filter { it.isChecked }
                            appStorageViewModel.restoreFiles(selectedItems)
                        }
                        KEY_FULLSCREEN_DELETE_FILE_FOREVER -> {
                            // Logs the per-type click event before the checked items are handed to
                            // deleteFiles.
                            requestFileTypeAccess()
                            val selectedItems = fileARecoveryAdapter.currentList.filterIsInstance<ItemFileData>().filter { it.isChecked }
                            appStorageViewModel.deleteFiles(selectedItems, false)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    private fun observeBannerAds() {
        // adEvents carries every ad position, so each branch filters for the list's bottom banner
        // and ignores the rest.
        collectFlow(adManager.adEvents) { uiResource: AdLoadState ->
            when (uiResource) {
                is AdLoadState.NativeLoaded -> {
                    if (uiResource.keyAdPosition == KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM) {
                        binding.layoutBannerNative.setNativeAd(uiResource.nativeAd, uiResource.nativeAdPlace)
                        binding.layoutBannerNative.show()
                    }
                }

                is AdLoadState.LoadFailed -> {
                    if (uiResource.keyAdPosition == KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM) {
                        binding.layoutBannerNative.hide()
                    }
                }

                is AdLoadState.Loading -> {
                    if (uiResource.keyAdPosition == KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM) {
                        // The container is shown in its loading look before any ad arrives;
                        // LoadFailed hides it again.
                        binding.layoutBannerNative.show()
                        binding.layoutBannerNative.setNativeLoading(uiResource)
                    }
                }

                is AdLoadState.BannerLoaded -> {
                    if (uiResource.keyAdPosition == KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM) {
                        binding.layoutBannerNative.setBannerAdView(uiResource.bannerAd)
                    }
                }
                else -> {}
            }
        }
    }

    private fun observeScanState() {
        // Maps each scan state to the list, progress bar, start-scan layout and toolbar; unlisted
        // states are ignored.
        collectFlow(appStorageViewModel.secondaryState) { scanningState ->
            when (scanningState) {
                ScanState.Idle -> {
                    // open when request permission done
                    if (isReopenFromPermissionSetting) {
                        startScan()
                    } else {
                        // Without the permission-settings flag an idle state closes the recovery
                        // flow instead of scanning.
                        recoveryViewModel.sendEvent(RecoveryAppUiEvent.Close.INSTANCE)
                    }
                }

                ScanState.Cancelled -> {
                    hasFoundFiles = false
                    binding.tvScanningStatus.setText(R.string.scan)
                    setStartScanVisible(true)
                }

                is ScanState.Complete -> {
                    // Complete refreshes the list and hides progress; its toolbar actions are
                    // handled by observeToolbar.
                    val files = scanningState.itemFileData.toList()
                    hasFoundFiles = files.isNotEmpty()

                    // hide progress view
                    binding.groupProgressBar.hide()

                    // update from complete state
                    updateFileList(files)
                }

                is ScanState.Success -> {
                    // Success does not touch the list; it opens the scan-complete screen with the
                    // found count and label, then shows or hides the toolbar actions by whether
                    // any files were found.
                    val files = scanningState.itemFileData.toList()
                    hasFoundFiles = files.isNotEmpty()

                    // hide progress view
                    binding.groupProgressBar.hide()

                    recoveryViewModel.sendEvent(
                        RecoveryAppUiEvent.OpenScanComplete(
                            scanningState.numberOfFilesFound,
                            getString(foundLabelRes),
                            fileViewType
                        )
                    )

                    if (scanningState.itemFileData.isEmpty()) {
                        binding.toolbarLayout.tvEnd.invisible()
                        binding.toolbarLayout.ivEnd.invisible()
                    } else {
                        binding.toolbarLayout.tvEnd.show()
                        binding.toolbarLayout.ivEnd.show()
                        resetRecoverCount()
                    }
                }

                // Failed restores the start-scan layout and re-enables the scan button that
                // startScan disabled.
                ScanState.Failed -> {
                    hasFoundFiles = false
                    binding.tvScanningStatus.setText(R.string.scanning_title)
                    setStartScanVisible(true)
                    binding.scanButton.isEnabled = true
                    binding.scanButton.startAnimation()
                }

                is ScanState.InProgress -> {
                    // During a scan the partial results are pushed to the list as they arrive, so
                    // the user sees files in real time.
                    val files = scanningState.itemFileData.toList()
                    hasFoundFiles = files.isNotEmpty()

                    setStartScanVisible(false)
                    binding.scanButton.stopAnimation()

                    // show progress
                    binding.groupProgressBar.show()
                    // If percent is fractional, toInt drops the fraction, so 42.9 shows as 42.
                    binding.llProgressScanning.setProgress(scanningState.percent.toInt())

                    // update new file found realtime
                    updateFileList(files)
                }

                is ScanState.InProgressBar -> {
                    setStartScanVisible(false)
                    binding.scanButton.stopAnimation()

                    binding.groupProgressBar.show()
                    binding.llProgressScanning.setProgress(scanningState.percent.toInt())
                }
                else -> {}
            }
        }
    }

    private fun setStartScanVisible(isVisible: Boolean) {
        binding.layoutStartScan.setVisibleOrGone(isVisible)
    }

    /**
     * Disabling the button blocks a second scan until Failed re-enables it; the exit ad is loaded
     * here so a later exit can show it.
     */
    private fun startScan() {
        binding.scanButton.isEnabled = false
        appStorageViewModel.scanFilesRecovery(fileViewType)

        adManager.loadFullscreenAd(
            requireActivity(),
            KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST
        )
    }

    /**
     * An empty list shows the empty view and clears the adapter; otherwise the list is shown with
     * a fresh copy.
     */
    private fun updateFileList(list: List<ItemFileData>) {
        if (list.isEmpty()) {
            binding.llEmptyFile.show()
            binding.rvFile.hide()
            fileARecoveryAdapter.submitList(emptyList<ItemFileData>())
        } else {
            binding.llEmptyFile.hide()
            binding.rvFile.show()
            // ListAdapter ignores a submit of the same list instance, so copying makes each state
            // produce a new diff.
            fileARecoveryAdapter.submitList(list.toList())
        }
    }

    /**
     * Folder preparation starts only when the activity reports a connection; otherwise the
     * permission UI for the current screen is shown with showUi set to true.
     */
    private fun checkStoragePermission() {
        if (requireActivity().isConnected()) {
            binding.scanButton.isEnabled = false
            appStorageViewModel.prepareCalculateAllFolder()
        } else {
            showNoConnection(recoveryViewModel.permissionState)
        }
    }

    private fun showNoConnection(currentScreen: ScreenViewType) =
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreen, true)

    override fun showRequestStoragePermissionUI(currentScreenViewType: ScreenViewType, showUi: Boolean) =
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreenViewType, showUi)

    override fun showPermissionDialog(
        fragment: BaseFragment,
        sharePrefLocal: SharePrefLocal,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit
    ) {
        storagePermissionRepo.showPermissionDialog(
            fragment,
            sharePrefLocal,
            onUserSelectDoNotShowAgain,
            permissionGranted
        )
    }

    override fun onScreenViewTypeChanged(
        currentScreenViewType: ScreenViewType,
        visible: Boolean
    ) {
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreenViewType, visible)
    }

    /**
     * Logs an analytics click event chosen by fileViewType: photos and videos have their own
     * events, every other type logs a file click.
     */
    private fun requestFileTypeAccess() {
        when (fileViewType) {
            PhotoImageViewType -> AnalyticsTracker.logPhotoClick(requireContext())
            VideoViewType -> AnalyticsTracker.logVideoClick(requireContext())
            else -> {
                AnalyticsTracker.logFileClick(requireContext())
            }
        }
    }

    /**
     * Sets the title and subtitle from the subclass resources, and when reopened from permission
     * settings while connected, starts folder preparation straight away.
     */
    override fun initData() {
        super.initData()
        binding.toolbarLayout.tvTitle.setText(titleRes)
        binding.tvScanning.setText(subtitleRes)
        if (isReopenFromPermissionSetting && requireActivity().isConnected()) {
            appStorageViewModel.prepareCalculateAllFolder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists; on a grant the callback loads ads and
        // starts folder preparation.
        observePermission()
    }

    private fun observePermission() {
        showPermissionDialog(this, sharePrefLocal, {

        }, { isGranted ->
            if (isGranted) {
                loadAds()
                // load file when request access done
                appStorageViewModel.prepareCalculateAllFolder()
            }
        })
    }

    /**
     * Loads the restore and restore-success fullscreen ads and preloads three native banners; the
     * restore ad must be ready before onRecoverClick can show it.
     */
    override fun loadAds() {
        super.loadAds()
        adManager.apply {
            loadFullscreenAd(
                requireActivity(),
                KEY_FULLSCREEN_RESTORE_FILE
            )
            loadFullscreenAd(
                requireActivity(),
                KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS
            )
            preloadAd(requireActivity(), KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM)
            preloadAd(requireActivity(), KEY_NATIVE_BANNER_SCAN_COMPLETE)
            preloadAd(requireActivity(), KEY_NATIVE_BANNER_RESTORED_COMPLETE)
        }
    }

    override fun onDestroyView() {
        // Resets the bottom banner position before the base class tears down the view.
        adManager.resetAd(KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen asks again for the detail-view banner.
        adManager.preloadAd(requireActivity(), KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop; scrollOffset is not reset, so the value carries across a stop and
        // start.
        binding.rvFile.addOnScrollListener(scrollListener)
        fileARecoveryAdapter.registerAdapterDataObserver(dataObserver)
    }

    override fun onStop() {
        super.onStop()
        binding.rvFile.removeOnScrollListener(scrollListener)
        fileARecoveryAdapter.unregisterAdapterDataObserver(dataObserver)
    }

    override fun handleBack() {
        // With files on screen, back sends Retry instead of leaving; otherwise it notifies the
        // home screen if any restore finished this session, then leaves.
        if (hasFoundFiles) {
            recoveryViewModel.sendEvent(RecoveryAppUiEvent.Retry.INSTANCE)
        } else {
            if (RecoveryApplication.sessionCounter > 0) {
                mainViewModel.sendEvent(HomeScreenEvent.RecoveryFinished)
            }
            super.handleBack()
        }
    }

    override fun initViews() {
        // The adapter is created last, and it must exist before onStart registers the data
        // observer on it.
        super.initViews()
        binding.toolbarLayout.ivShare.setVisibleOrGone(true)
        binding.toolbarLayout.ivBack.setOnThrottledClickListener { handleBack() }
        binding.toolbarLayout.tvEnd.setOnClickListener(::onRecoverClick)
        binding.toolbarLayout.ivShare.setOnClickListener(::onShareClick)
        binding.toolbarLayout.ivEnd.setOnClickListener(::onDeleteClick)
        binding.scanButton.apply {
            isEnabled = true
            setOnClickListener(::onScanClick)
        }
        setupAdapter()
    }

    private fun onRecoverClick(view: View) {
        // Disabled so repeated taps do not show the restore ad again; observeToolbar re-enables it
        // the next time the selection emits with items checked.
        binding.toolbarLayout.tvEnd.isEnabled = false
        adManager.showAd(
            requireActivity(),
            KEY_FULLSCREEN_RESTORE_FILE
        )
    }

    private fun onShareClick(view: View) {
        // Shares the paths of the checked items; with nothing checked the list passed on is empty.
        val files = fileARecoveryAdapter.currentList.filterIsInstance<ItemFileData>().filter { it.isChecked }
        requireContext().shareFiles(files.map { it.pathFile })
    }

    private fun onDeleteClick(view: View) {
        openConfirmDeleteDialog()
    }

    private fun onScanClick(view: View) {
        checkStoragePermission()
    }

    /**
     * Confirming only shows the delete ad; the files are deleted when that ad reports Completed.
     */
    private fun openConfirmDeleteDialog() {
        val dialog = DialogRecoveryConfirmDelete(requireContext())
        dialog.remoteConfigRepo = recoveryViewModel.remoteConfigRepo
        dialog.onDeleteListener = {
            adManager.showAd(
                requireActivity(),
                KEY_FULLSCREEN_DELETE_FILE_FOREVER
            )
        }
        dialog.show()
    }

    private fun setupAdapter() {
        fileARecoveryAdapter = FileListAdapter(adTracker).apply {
            // Stable ids let RecyclerView keep holders and animations tied to items while the scan
            // keeps resubmitting lists.
            setHasStableIds(true)
            setCheckListener {
                // Counts checked items on every check change; 2 of 10 checked sends (true, 2), and
                // 0 sends (false, 0) to clear the toolbar.
                val selectedItemCount = fileARecoveryAdapter.currentList.filterIsInstance<ItemFileData>().count {
                    it.isChecked
                }
                if (selectedItemCount == 0) {
                    recoveryViewModel.enableMoreActionToolbar(false, 0)
                } else {
                    recoveryViewModel.enableMoreActionToolbar(true, selectedItemCount)
                }
            }
            setClickListener { itemFile -> onItemClicked(itemFile as ItemFileData) }
        }
        binding.rvFile.apply {
            setHasFixedSize(true)
            // Keeps up to 50 off-screen rows bound, so scrolling back needs no rebind.
            setItemViewCacheSize(50)
            adapter = fileARecoveryAdapter
            // Qualified with the fragment so the subclass's manager is used, not the
            // RecyclerView's own property.
            layoutManager = this@BaseRecoveryFragment.layoutManager
            addItemDecoration(this@BaseRecoveryFragment.itemDecoration)
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Disables the toolbar actions and shows the recover label with a count of 0.
     */
    private fun resetRecoverCount() {
        binding.toolbarLayout.setEnabledState(false)
        binding.toolbarLayout.tvEnd.text =
            getString(R.string.recover_format, 0)
    }
}

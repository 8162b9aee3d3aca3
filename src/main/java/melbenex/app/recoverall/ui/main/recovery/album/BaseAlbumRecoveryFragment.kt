/*
 * Runs an album-grouped recovery scan screen. It asks for storage permission, starts a folder scan
 * through the parent fragment's AppStorageViewModel, and draws each scan state as the scan button,
 * a progress bar, an album list and two bottom ad slots. Subclasses supply the file view type and
 * the string and style resources. The scan-state and ad-event collectors set the fields
 * isScanDone, hasFiles, isPendingRecovery and pendingAdPosition, which back handling, ad loading
 * and onResume then read. Tapping an album only shows a fullscreen ad and remembers the album
 * name; the detail screen opens later, when that ad's Completed event reaches openScannedAlbum.
 */
package melbenex.app.recoverall.ui.main.recovery.album

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import ads.state.AdEvent
import ads.state.AdLoadState
import analytics.AnalyticsTracker
import app.databinding.ScanProgressBinding
import melbenex.recoveryapp.exts.autoCleared
import melbenex.recoveryapp.exts.viewBinding
import melbenex.app.recoverall.common.permission.StoragePermissionRepoImpl
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.data.album.AlbumChildViewType
import melbenex.app.recoverall.data.album.AlbumFile
import melbenex.app.recoverall.data.album.AlbumType
import melbenex.app.recoverall.ui.adapter.AlbumAdapter
import melbenex.app.recoverall.ui.dialog.DialogConfirmExitScan
import melbenex.app.recoverall.ui.main.AppStorageViewModel
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.show
import melbenex.recoveryapp.showToast
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseFragment
import melbenex.recoveryapp.ui.base.collectFlow
import melbenex.recoveryapp.ui.rv.AppLinearLayoutManager
import ui.permission.HomeScreenHost
import melbenex.app.recoverall.ui.main.recovery.isScanDeep2
import melbenex.app.recoverall.ui.main.recovery.setScanDeep
import melbenex.app.recoverall.ui.main.recovery.showBannerAd
import melbenex.app.recoverall.ui.main.recovery.showLoading
import melbenex.app.recoverall.ui.main.recovery.showNativeAd
import logging.AppLogger
import melbenex.recoveryapp.local.AppPrefsHelper
import app.scan.AlbumScanState
import extensions.isConnected

abstract class BaseAlbumRecoveryFragment : AlbumRecoveryHiltFragment(R.layout.fragment_recovery_album) , HomeScreenHost {
    /**
     * One repo per fragment instance; requestPermissionWithOptOut initializes it in onCreate, and
     * every permission-UI call below goes through it.
     */
    private val storagePermissionRepo = StoragePermissionRepoImpl()

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Both view models belong to the parent fragment, so fragments under the same parent share one
     * scan state and one recovery view model; requireParentFragment throws if this fragment is not
     * nested.
     */
    private val appStorageViewModel: AppStorageViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val recoveryAppViewModel: RecoveryAppViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Subclasses fill these in: the file type picks the analytics events and the hidden-folder
     * rule, and the resources set titles, texts and the scan button style.
     */
    abstract val fileViewType: FileViewType
    abstract val titleRes: Int
    abstract val subtitleRes: Int
    abstract val scanningTitleRes: Int
    abstract val foundFilesRes: Int
    abstract val scanStyle: Int

    val binding by viewBinding(ScanProgressBinding::bind)
    /**
     * These lazy remote-config values are read once, on first access, and then stay fixed for this
     * fragment instance.
     */
    private val isHighlightButtonScanEnabled by lazy {
        remoteConfigRepo.appConfig.isDefaultScanViewType
    }
    private val isDisplayPopupConfirmAlbumNotScan by lazy {
        remoteConfigRepo.appConfig.displayPopupConfirmAlbumNotScan
    }
    private val isDisplayFolderHidden by lazy {
        remoteConfigRepo.appConfig.displayFolderHidden
    }
    private val isReopenFromPermissionSetting by lazy {
        // requireArguments throws if the fragment was created without an arguments bundle; a
        // missing key reads as false.
        requireArguments().getBoolean("KEY_REOPEN_FROM_PERMISSION_SETTING", false)
    }

    /**
     * Set true on ScanComplete and reset to false whenever a scan is started; it decides which
     * native slots loadAds preloads and whether the completed ad layout may be shown.
     */
    private var isScanDone = false
    private var hasFiles = false

    /**
     * Set on ScanError and ScanIdle and cleared on ScanComplete; recoverFiles does nothing unless
     * it is set, and confirmExitScan skips the dialog while it is set.
     */
    private var isPendingRecovery = false
    private var albumRecoveryAdapter: AlbumAdapter by autoCleared()
    private var shouldConfirmExit = true
    /**
     * Holds the position of the last clicked interstitial until the next Completed event consumes
     * it and resets it to NONE.
     */
    private var pendingAdPosition: KeyAdPosition = KeyAdPosition.NONE

    /**
     * Running sum of vertical scroll deltas since the listener was added; 0 means the list is at
     * its starting offset.
     */
    private var scrollY = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollY += dy
        }
    }

    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)

            // When rows are inserted at the head while the list has not been scrolled, scrolling
            // to 0 keeps those new rows in view instead of leaving them above the viewport.
            if (positionStart == 0 && scrollY == 0) {
                binding.rvData.scrollToPosition(0)
            }
        }
    }

    /**
     * Only logs analytics: photo and video have their own events, and every other file type logs
     * the "other" event.
     */
    private fun openFileTypeScreen() {
        when (fileViewType) {
            PhotoImageViewType -> {
                AnalyticsTracker.trackOpenPhotoRecovery(requireContext())
            }
            VideoViewType -> {
                AnalyticsTracker.trackOpenVideoRecovery(requireContext())
            }
            else -> {
                AnalyticsTracker.trackOpenOtherRecovery(requireContext())
            }
        }
    }

    /**
     * Called first on ScanComplete, so it acts only if a ScanError or ScanIdle came before that
     * completion. It records the permission-asked flag once, then logs a per-type recover event;
     * any exception is printed and swallowed.
     */
    private fun recoverFiles() {
        if (!isPendingRecovery) return
        checkStoragePermission()
        try {
            when (fileViewType) {
                PhotoImageViewType -> {
                    AnalyticsTracker.trackRecoverPhoto(requireContext())
                }

                VideoViewType -> {
                    AnalyticsTracker.trackRecoverVideo(requireContext())
                }

                else -> {
                    AnalyticsTracker.trackRecoverOther(requireContext())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Permission is set up before any view exists; the granted callback starts the folder
        // calculation and loads ads.
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        // Only a true result acts: it resets isScanDone and the deep-scan flag, starts the folder
        // calculation and loads ads. A false result changes nothing.
        requestPermissionWithOptOut(
            this,
            sharePrefLocal,
            onUserSelectDoNotShowAgain = {
            },
            permissionGranted = {
                if (it) {
                    isScanDone = false
                    sharePrefLocal.setScanDeep(false)
                    appStorageViewModel.prepareCalculateAllFolder()
                    loadAds()
                }
            }
        )
    }

    /**
     * Open so a subclass can change how the permission flow is wired; by default every argument
     * goes straight to the repo.
     */
    open fun requestPermissionWithOptOut(
        fragment: BaseFragment,
        sharePrefLocal: SharePrefLocal,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit
    ) {
        storagePermissionRepo.initialize(
            fragment,
            sharePrefLocal,
            onUserSelectDoNotShowAgain,
            permissionGranted
        )
    }

    override fun showRequestStoragePermissionUI(currentScreenViewType: ScreenViewType, showUi: Boolean) =
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreenViewType, showUi)

    /** Shows the storage-permission prompt of [currentScreen]. */
    private fun requestStoragePermission(currentScreen: ScreenViewType) =
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreen, false)

    /** Preparing the scan: the scanning text shows under the animated scan button. */
    private fun showScanError() = binding.tvScanningState.show()

    /**
     * Passes the visibility flag through as the repo's showUi argument.
     */
    override fun onScreenVisible(currentScreenViewType: ScreenViewType, isVisible: Boolean) {
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreenViewType, isVisible)
    }

    /**
     * The base class gets the parent-scoped RecoveryAppViewModel, so its events reach the same
     * instance this fragment sends to.
     */
    override val viewModel: RecoveryAppViewModel get() = recoveryAppViewModel

    override fun loadAds() {
        super.loadAds()
        adManager.loadFullscreenAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_VIEW_ALBUM)
        // Before a scan is done, both bottom slots are preloaded so either layout can be filled;
        // after it, only the completed-scan slot is. The scan-complete slot is preloaded in both
        // cases.
        if (isScanDone){
            adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM)
        }
        else{
            adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN)
            adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM)
        }
        adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE)
    }

    override fun onDestroyView() {
        // Resets the two bottom slots that this fragment's layouts display, before the base
        // teardown runs.
        adManager.resetAd(KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN)
        adManager.resetAd(KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM)

        // isScanDone is a fragment field, so it survives view recreation; when set, the completed
        // layout is shown again on return.
        if (isScanDone) {
            showScanCompletedUi()
        }

        // When the stored deep-scan flag is set, a scan starts on resume; checkAndStartScan itself
        // writes setScanDeep(false).
        if (sharePrefLocal.isScanDeep2()) {
            checkAndStartScan()
        }
    }

    override fun onStart() {
        super.onStart()
        // Listeners are added in onStart and removed in onStop, so they are never registered
        // twice. This needs initAlbumList to have assigned the autoCleared adapter first.
        registerListeners()
    }

    override fun onStop() {
        super.onStop()
        unregisterListeners()
    }

    override fun onBackPressed() {
        // If files are listed, back sends Retry and turns off the exit confirmation for later
        // presses. If no files are listed, the first back goes through confirmExitScan, and any
        // later back uses the default handling.
        if (hasFiles) {
            shouldConfirmExit = false
            recoveryAppViewModel.sendEvent(RecoveryAppUiEvent.Retry.INSTANCE)
        } else if (shouldConfirmExit) {
            AnalyticsTracker.trackBackPressed(requireContext())
            confirmExitScan { super.onBackPressed() }
        } else {
            super.onBackPressed()
        }
    }

    private fun confirmExitScan(onLeave: () -> Unit) {
        // The dialog appears only when remote config enables it and no recovery is pending.
        // Confirming starts a scan and keeps the screen; declining runs onLeave.
        if (isDisplayPopupConfirmAlbumNotScan && !isPendingRecovery) {
            DialogConfirmExitScan(requireContext()).apply {
                resultCallback = { isConfirmExit ->
                    if (isConfirmExit) {
                        checkAndStartScan()
                    } else {
                        onLeave()
                    }
                }
            }.show()
        } else {
            onLeave()
        }
    }

    override fun initData() {
        super.initData()
        updateViews()
    }

    override fun updateViews() {
        super.updateViews()

        binding.toolbarLayout.tvTitle.setText(titleRes)
        binding.emptyFileText.setText(subtitleRes)

        // On reopening from the permission settings, a true isConnected() restarts the folder
        // calculation at once, without waiting for a tap.
        if (isReopenFromPermissionSetting) {
            if (requireActivity().isConnected()) {
                isScanDone = false
                appStorageViewModel.prepareCalculateAllFolder()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The spacer is shown only when the scan button is not highlighted.
        binding.spaceHighlight.setVisibleOrGone(!isHighlightButtonScanEnabled)

        binding.tvScanningState.setText(scanningTitleRes)

        binding.toolbarLayout.ivBack.setOnSafeClickListener { onBackPressed() }
        binding.toolbarLayout.ivShare.setVisibleOrGone(false)

        // The scan button takes the remote highlight flag and the subclass style, and a click
        // starts the same check-and-scan path used by onResume and the exit dialog.
        binding.rlScan.apply {
            setScanUI(isHighlightButtonScanEnabled, scanStyle)
            isEnabled = true
            setOnClickListener { checkAndStartScan() }
        }

        initAlbumList()
    }

    override fun observeFlows() {
        super.observeFlows()
        observeInterstitialAd()
        observeNativeBannerAd()
        observeScanState()
    }


    private fun observeInterstitialAd() {
        // An InterstitialClicked event records its position; the next Completed event then routes
        // to finishing the recovery, leaving the list, or opening the tapped album.
        collectFlow(adManager.loadState) { event ->
            when (event) {
                is AdEvent.InterstitialShown -> { }

                is AdEvent.InterstitialClicked -> { pendingAdPosition = event.keyAdPosition}

                is AdEvent.Completed -> {
                    // A pending position from a click takes precedence over the completed event's own position
                    if(pendingAdPosition == KeyAdPosition.KEY_FULLSCREEN_SCAN_RECOVERY_FILE){
                        // The pending position is cleared before acting, so a later Completed
                        // event falls back to its own position.
                        this@BaseAlbumRecoveryFragment.pendingAdPosition = KeyAdPosition.NONE
                        finishRecoveryFlow()
                    }
                    else if (pendingAdPosition == KeyAdPosition.KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST) {
                        pendingAdPosition = KeyAdPosition.NONE
                        // hasFiles is cleared first so onBackPressed takes the confirm-or-default
                        // branch instead of sending Retry; the home screen is then told to leave
                        // the list and refresh.
                        hasFiles = false
                        onBackPressed()
                        mainViewModel.sendEvent(HomeScreenEvent.ExitRecoveryList)
                        mainViewModel.sendEvent(HomeScreenEvent.RefreshHome)
                    }
                    else if (pendingAdPosition == KeyAdPosition.KEY_FULLSCREEN_VIEW_ALBUM){
                        pendingAdPosition = KeyAdPosition.NONE
                        openScannedAlbum()
                    }
                    else {
                        // With no recorded click, the event's own position chooses the same three
                        // actions.
                        when (event.keyAdPosition) {
                            KeyAdPosition.KEY_FULLSCREEN_SCAN_RECOVERY_FILE -> { finishRecoveryFlow() }
                            KeyAdPosition.KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST -> {
                                hasFiles = false
                                onBackPressed()
                                mainViewModel.sendEvent(HomeScreenEvent.ExitRecoveryList)
                                mainViewModel.sendEvent(HomeScreenEvent.RefreshHome)
                            }
                            KeyAdPosition.KEY_FULLSCREEN_VIEW_ALBUM -> { openScannedAlbum() }
                            else -> {}
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    private fun observeNativeBannerAd() {
        // Only the two bottom positions are handled here; events for any other position are
        // ignored.
        collectFlow(adManager.adEvents) { uiState1 ->
            when (uiState1) {
                is AdLoadState.Loading -> {
                    if (uiState1.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM) {
                        binding.layoutNativeScanCompleted.showLoading(uiState1.googleAdType, uiState1.nativeTypeSize)
                        // While loading, the completed-scan slot stays hidden until the scan is
                        // done; showScanCompletedUi shows it later.
                        if(isScanDone) binding.layoutNativeScanCompleted.show() else binding.layoutNativeScanCompleted.hide()
                    }
                    if (uiState1.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN) {
                        binding.layoutNativeNotScan.showLoading(uiState1.googleAdType, uiState1.nativeTypeSize)
                        binding.layoutNativeNotScan.show()
                    }
                }

                is AdLoadState.LoadFailed -> {
                    if (uiState1.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM) {
                        binding.layoutNativeScanCompleted.hide()
                    }
                    if (uiState1.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN) {
                        binding.layoutNativeNotScan.hide()
                    }
                }

                is AdLoadState.BannerLoaded -> {
                    if (uiState1.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM) {
                        // A loaded banner is drawn either way, but its layout is visible only
                        // after the scan is done.
                        if (isScanDone) binding.layoutNativeScanCompleted.show() else binding.layoutNativeScanCompleted.hide()
                        binding.layoutNativeScanCompleted.showBannerAd(uiState1.bannerAd)
                    }
                    if (uiState1.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN) {
                        binding.layoutNativeNotScan.show()
                        binding.layoutNativeNotScan.showBannerAd(uiState1.bannerAd)
                    }
                }

                is AdLoadState.NativeLoaded -> {
                    // NativeLoaded leaves visibility as the Loading branch set it and only fills
                    // in the ad.
                    if (uiState1.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM) {
                        binding.layoutNativeScanCompleted.showNativeAd(uiState1.nativeAd, uiState1.nativeAdPlace)
                    }
                    if (uiState1.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN) {
                        binding.layoutNativeNotScan.showNativeAd(uiState1.nativeAd, uiState1.nativeAdPlace)
                    }
                }

                else -> Unit
            }
        }
    }

    private fun observeScanState() {
        // Maps each scan state to the screen: ScanProgressBar and ScanInProgress show the progress
        // bar, ScanSuccess reports the count, and ScanComplete submits the final list.
        collectFlow(appStorageViewModel.scanState) { uiState ->
            when (uiState) {
                AlbumScanState.ScanStart -> Unit

                AlbumScanState.ScanCancelled -> {
                    hasFiles = false
                    setScanUiVisible(true)
                    binding.tvScanningState.setText(scanningTitleRes)
                }

                // Marks recovery as pending, puts back the generic scanning title, and shows the
                // scan button and text again so the user can retry.
                AlbumScanState.ScanError -> {
                    isPendingRecovery = true
                    binding.tvScanningState.setText(R.string.scanning_title)
                    showScanError()
                    binding.rlScan.updateScanState(isHighlightButtonScanEnabled)
                    hasFiles = false
                    setScanUiVisible(true)
                }

                // Marks recovery as pending; when reopened from settings, it starts
                // scanFilesRecovery at once, otherwise it asks the recovery view model to close.
                AlbumScanState.ScanIdle -> {
                    isPendingRecovery = true
                    if (isReopenFromPermissionSetting) {
                        finishRecoveryFlow()
                    } else {
                        recoveryAppViewModel.sendEvent(RecoveryAppUiEvent.Close.INSTANCE)
                    }
                }

                is AlbumScanState.ScanProgressBar -> {
                    // Percent is truncated by toInt, so for example 42.9 shows as 42.
                    binding.rlScan.resetState()
                    binding.rlScan.hide()
                    binding.tvScanningState.hide()

                    binding.groupProgressBar.show()
                    binding.progressBar.setProgress(uiState.percent.toInt())

                    setScanUiVisible(false)
                }

                is AlbumScanState.ScanInProgress -> {
                    setScanUiVisible(false)
                    binding.rlScan.resetState()

                    binding.groupProgressBar.show()

                    // In-progress results are submitted with isScanning true, so each album shows
                    // at most three thumbnails.
                    val albumFiles = uiState.albumFiles.toMutableList()
                    hasFiles = albumFiles.isNotEmpty()
                    binding.progressBar.setProgress(uiState.percent.toInt())

                    submitAlbumList(albumFiles, true)
                }

                is AlbumScanState.ScanSuccess -> {
                    val albumFiles = uiState.albumFiles.toMutableList()
                    hasFiles = albumFiles.isNotEmpty()

                    // ScanSuccess only reports the file count and hides the progress bar; the list
                    // itself comes from ScanComplete.
                    updateFoundFilesText(uiState)

                    binding.groupProgressBar.hide()
                    showScanCompletedUi()
                }

                is AlbumScanState.ScanComplete -> {
                    // recoverFiles runs before isPendingRecovery is cleared, because its guard
                    // reads that flag.
                    recoverFiles()
                    isPendingRecovery = false
                    isScanDone = true
                    setScanUiVisible(false)

                    val albumFiles = uiState.albumFiles.toMutableList()
                    hasFiles = albumFiles.isNotEmpty()
                    submitAlbumList(albumFiles, false)

                    binding.groupProgressBar.hide()
                    // Queues the fullscreen ad for leaving album detail and the detail-bottom
                    // native slot.
                    showBackAds()
                }
            }
        }
    }

    private fun openScannedAlbum() {
        // Clears the check marks on the files of the first album whose type is All before a detail
        // screen opens.
        albumRecoveryAdapter.currentList.run {
            firstOrNull { it.albumType == AlbumType.All }?.itemFileData?.run {
                forEach { itemFileData ->
                    itemFileData.isChecked = false
                }
            }
        }

        recoveryAppViewModel.enableMoreActionToolbar(false, 0)

        // Rows are matched by the name stored on tap, and the first row in list order with that
        // name is sent to the detail event; no match shows a failure toast instead.
        val albumFile = albumRecoveryAdapter.currentList.firstOrNull { albumFile ->
            albumFile.name == recoveryAppViewModel.albumName
        }

        if (albumFile == null) {
            showToast(getString(R.string.scan_and_open_album_fail))

        } else {
            openFileTypeScreen()
            recoveryAppViewModel.sendEvent(RecoveryAppUiEvent.OpenAlbumDetail(albumFile))
        }
    }

    private fun showBackAds() {
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_ALBUM_DETAIL
        )
        adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM)
    }

    private fun showScanCompletedUi() {
        binding.tvScanningState.hide()
        binding.groupProgressBar.hide()
        binding.layoutNativeNotScan.hide()

        binding.layoutNativeScanCompleted.show()
    }

    private fun registerListeners() {
        binding.rvData.addOnScrollListener(scrollListener)
        albumRecoveryAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    private fun unregisterListeners() {
        binding.rvData.removeOnScrollListener(scrollListener)
        albumRecoveryAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    private fun updateFoundFilesText(uiState: AlbumScanState.ScanSuccess) {
        recoveryAppViewModel.sendEvent(
            RecoveryAppUiEvent.OpenScanComplete(
                uiState.numberOfFilesFound,
                getString(foundFilesRes),
                fileViewType
            )
        )
    }

    private fun checkStoragePermission() {
        try {
            if (AppPrefsHelper.isStoragePermissionAsked(requireContext())) return
            AppPrefsHelper.setStoragePermissionAsked(requireContext(), true)
            AnalyticsTracker.trackStoragePermissionRequested(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAlbumList() {
        // Thumbnail width is a third of the screen width, for example 1080 px gives 360 px.
        val itemWidth = resources.displayMetrics.widthPixels / 3

        albumRecoveryAdapter = AlbumAdapter(itemWidth, adTracker).apply {
            setHasStableIds(true)
            setListener { albumFile ->
                if (appStorageViewModel.scanState.value.isScanComplete) {
                        adManager.showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_VIEW_ALBUM)
                        AppLogger.logDebug( "==> OpenAlbumDetail123: ${albumFile.name}")
                        recoveryAppViewModel.albumName = albumFile.name
                }

            }
        }

        binding.rvData.apply {
            // Up to 50 off-screen rows are cached, and the item animator is removed, so the
            // frequent list submissions during a scan are not animated.
            setItemViewCacheSize(50)
            adapter = albumRecoveryAdapter
            layoutManager = AppLinearLayoutManager(requireContext())
            itemAnimator = null
        }
    }

    private fun submitAlbumList(albumFiles: List<AlbumFile>, isScanning: Boolean) {
        // Each album not flagged isFolderHidden becomes two rows: the original object marked
        // Title, then a copy marked Content. While scanning, the Content row keeps only the first
        // three files; for example, an album with 10 files shows 3 until the scan completes.
        if (albumFiles.isNotEmpty()) {
            binding.llEmptyData.hide()
            binding.rvData.show()

            // Show 3 thumbnails per album while scanning
            val albumList = mutableListOf<AlbumFile>()
            albumFiles.forEach { albumFile ->
                if (!albumFile.isFolderHidden){
                    albumFile.apply {
                        childViewType = AlbumChildViewType.Title
                    }.also { albumList.add(it) }

                    albumFile.copy().apply {
                        childViewType = AlbumChildViewType.Content
                    }.also {
                        it.itemFileData = if (isScanning) {
                            it.itemFileData.take(3).toMutableList()
                        } else {
                            it.itemFileData
                        }
                        // Only the Content copy gets a resolved name; the Title row keeps the name
                        // it had.
                        if(it.name.isEmpty()) it.name = it.getAlbumName(requireContext())
                        albumList.add(it)
                    }
                }

            }

            // Build hidden folder section after scan is complete (non-scanning state)
            if (!isScanning) {
                // After the scan, every row is marked isProcessDone, including Title rows.
                albumList.forEach { item->
                    item.isProcessDone = true
                }
                // Add Hidden folder section if feature is enabled
                if (shouldShowHiddenFolder()) {
                    // Tìm hoặc tạo "Folder Hidden" album
                    val folderHiddenAlbum = albumList.find {
                        // The existing section is looked up by its localized name among the rows
                        // built above.
                        it.name == getString(R.string.folder_hidden)
                    }
                    // Collect hidden albums
                    val hiddenAlbums = albumList.filter { it.isAlbumHidden() }

                    // Build albumHidden list from files
                    val albumHidden = mutableListOf<ItemFileData>()

                    // Merges the files of all hidden albums, skipping any file already added by
                    // equals; contains scans the list, so the cost grows with the square of the
                    // file count.
                    hiddenAlbums.forEach { albumFile ->
                        AppLogger.logDebug("==> albumHidden  ${albumFile.name}")
                        albumFile.itemFileData.forEach {
                            if (!albumHidden.contains(it)) {
                                AppLogger.logInfo("==> itemFileData  ${it.name}")
                                albumHidden.add(it)
                            }
                        }
                    }

                    AppLogger.logInfo("==> listHide  ${albumHidden.size}")

                    // Create the hidden-folder album when missing
                    if (hiddenAlbums.isNotEmpty()) {
                        if (folderHiddenAlbum == null) {
                            hiddenAlbums.last().copy().apply {
                                name = getString(R.string.folder_hidden)
                            }.also { titleAlbum ->
                                titleAlbum.copy().apply {
                                    childViewType = AlbumChildViewType.Content
                                    // copy() shares the hidden album's list, so the section gets a list of its own.
                                    itemFileData = albumHidden
                                }.let { albumList.add(0, it) }

                                titleAlbum.apply {
                                    childViewType = AlbumChildViewType.Title
                                    // isFolderHidden is the flag that the loop above uses to skip
                                    // albums when building rows.
                                    isFolderHidden = true
                                }.let { albumList.add(0, it) }
                            }
                        }
                    }
                }
            }

            // A fresh copy of the list is submitted, so the adapter receives a new list instance
            // each time.
            albumRecoveryAdapter.submitList(albumList.toMutableList())
        } else {
            // An empty scan result shows the empty state and clears the adapter.
            binding.llEmptyData.show()
            binding.rvData.hide()
            albumRecoveryAdapter.submitList(listOf())
        }
    }

    /**
     * Whether the hidden-folder section is shown: only when enabled,
     * and only for PhotoImageViewType and VideoViewType
     */
    private fun shouldShowHiddenFolder(): Boolean {
        return isDisplayFolderHidden && (fileViewType == PhotoImageViewType || fileViewType == VideoViewType)
    }

    /**
     * The scan button and the state text are always shown or hidden together.
     */
    private fun setScanUiVisible(isVisible: Boolean) {
        binding.rlScan.setVisibleOrGone(isVisible)
        binding.tvScanningState.setVisibleOrGone(isVisible)
    }

    /**
     * Disables the scan button, starts the recovery scan for this file type, and loads the
     * fullscreen ad whose Completed event leaves the list. It runs from the scan-recovery ad's
     * Completed event and from ScanIdle when reopened from settings.
     */
    private fun finishRecoveryFlow() {
        binding.rlScan.isEnabled = false
        appStorageViewModel.scanFilesRecovery(fileViewType)
        adManager.loadFullscreenAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST)

    }


    private fun checkAndStartScan() {
        // If isConnected() on the activity returns true, this disables the scan button, clears the
        // deep-scan flag, starts the folder calculation and resets isScanDone. Otherwise it shows
        // the permission UI for the current screen and prints any exception.
        if (requireActivity().isConnected()) {
            binding.rlScan.isEnabled = false
            sharePrefLocal.setScanDeep(false)
            appStorageViewModel.prepareCalculateAllFolder()
            isScanDone = false
        } else {
            try {
                requestStoragePermission(screenViewType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object
}

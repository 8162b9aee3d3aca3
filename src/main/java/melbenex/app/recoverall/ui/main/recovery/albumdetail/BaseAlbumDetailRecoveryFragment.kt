/*
 * Shows the files of one album, picked by the name passed in the fragment arguments, as a grid or
 * list with date headers, and lets the user check files to restore, share or delete them. Scan
 * results from the parent-scoped storage view model are narrowed to the matching album, flattened
 * into headers followed by files in items, and handed to the adapter. Check flags live on those
 * item objects; updateSelectionState sums them into the recovery view model, whose selected state
 * then drives the toolbar's recover button. Restore, delete and back each show a fullscreen ad
 * first, and the real action runs only when that ad's Completed event arrives.
 */
package melbenex.app.recoverall.ui.main.recovery.albumdetail

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ads.state.AdEvent
import ads.state.AdLoadState
import app.databinding.EmptyFileListBinding
import app.decoration.OtherItemDecoration
import melbenex.recoveryapp.exts.autoCleared
import melbenex.recoveryapp.exts.viewBinding
import melbenex.app.recoverall.RecoveryApplication
import melbenex.app.recoverall.common.IntentHelper
import melbenex.app.recoverall.data.FileTypeFormat
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.GroupDataFile
import melbenex.app.recoverall.data.GroupFileView
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.data.album.AlbumChildViewType
import melbenex.app.recoverall.data.album.AlbumFile
import app.recovery.list.FileListAdapter
import melbenex.app.recoverall.ui.main.recovery.destroyNativeAd
import melbenex.app.recoverall.ui.main.recovery.isFileItem
import melbenex.app.recoverall.ui.main.recovery.loadInterstitial
import melbenex.app.recoverall.ui.main.recovery.loadNativeAd
import melbenex.app.recoverall.ui.main.recovery.showInterstitial
import melbenex.app.recoverall.ui.dialog.DialogRecoveryConfirmDelete
import melbenex.app.recoverall.ui.main.AppStorageViewModel
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.enableMarquee
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.showToast
import melbenex.recoveryapp.ui.base.collectFlow
import melbenex.recoveryapp.ui.rv.AppGridLayoutManager
import melbenex.recoveryapp.show
import melbenex.recoveryapp.setVisibleOrGone
import album.detail.AlbumDetailData
import app.scan.AlbumScanState
import app.scan.ItemScanState
import app.scan.Resource
import analytics.AnalyticsTracker
import utils.checkIfFragmentAttached
import utils.shareFiles

/**
 * Subclasses supply the item click and fileViewType. The view type sets the column count, whether
 * hidden albums are merged, and which analytics events are logged.
 */
abstract class BaseAlbumDetailRecoveryFragment : AlbumDetailRecoveryHiltFragment(R.layout.fragment_recovery_album_detail) {
    /**
     * True when every file item is checked. updateSelectionState recomputes it, the select-all
     * button toggles it, and a finished delete resets it. It decides only which select-all icon is
     * drawn.
     */
    private var isSelectAll = false

    // Declare album name
    private val albumName: String by lazy {
        // Falls back to an empty name when the key is missing. The scan lookup then compares each
        // album's display name against "", and albumTitle returns "".
        requireArguments().getString("KEY_NAME_ALBUM", "")
    }

    // View models
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so scan, restore and delete state is shared with other
     * fragments that use the same owner.
     */
    private val appStorageViewModel: AppStorageViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Also parent-scoped: selection count and back handling are shared state, not private to this
     * screen.
     */
    val recoveryViewModel: RecoveryAppViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // Declare view binding
    private val binding: EmptyFileListBinding by viewBinding(EmptyFileListBinding::bind)

    // Declare adapter
    private var fileAdapter: FileListAdapter by autoCleared()

    // Declare lists
    private val items = arrayListOf<ItemFileData>()

    /**
     * Read once, on first use, so a config change made later does not reach this fragment
     * instance.
     */
    private val isDisplayFolderHidden: Boolean by lazy { remoteConfigRepo.appConfig.displayFolderHidden }

    // Handle Ad
    private var adPosition: KeyAdPosition = KeyAdPosition.NONE

    abstract fun onFileItemClick(item: ItemFileData)

    abstract fun fileViewType(): FileViewType

    private val adsManager get() = adManager

    /**
     * Reacts only to events for the album-detail bottom banner key. Loading shows the container
     * before any ad arrives, a native or banner result fills it, and a load failure hides it
     * again.
     */
    private fun onHandleBannerNativeAds() {
        collectFlow(adManager.adEvents) { callback ->
            when (callback) {
                is AdLoadState.NativeLoaded -> {
                    if (callback.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM) {
                        binding.layoutBannerNative.setNativeAd(callback.nativeAd, callback.nativeAdPlace)
                        binding.layoutBannerNative.show()
                    }
                }
                is AdLoadState.LoadFailed -> {
                    if (callback.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM) {
                        binding.layoutBannerNative.hide()
                    }
                }
                is AdLoadState.Loading -> {
                    if (callback.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM) {
                        binding.layoutBannerNative.show()
                        binding.layoutBannerNative.setGoogleAdType(callback.googleAdType, callback.nativeTypeSize)
                    }
                }
                is AdLoadState.BannerLoaded -> {
                    if (callback.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM) {
                        binding.layoutBannerNative.setBannerAdView(callback.bannerAd)
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun onHandleInterstitialAds() {
        collectFlow(adManager.loadState) { state ->
            when (state) {
                is AdEvent.RequestInfo -> {
                    val interData = state.adPositionResponse
                    // For the restore key, the ad request info switches the toolbar end icon
                    // according to isSplashType.
                    if (interData.adPosition == KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE) {
                        binding.toolbar.setEndIcon(interData.isSplashType, R.drawable.ic_ad_rewarded_horizontal)
                    }
                }

                is AdEvent.Completed -> {
                    // The remembered adPosition is checked first. Each branch clears it and
                    // returns, so the fallback on the event's own key below runs only when no
                    // shown ad was recorded.
                    if (adPosition == KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE) {
                        adPosition = KeyAdPosition.NONE
                        onRestoreAdClosed()
                        return@collectFlow
                    }

                    if (adPosition == KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER) {
                        adPosition = KeyAdPosition.NONE
                        onDeleteAdClosed()
                        return@collectFlow
                    }

                    if (adPosition == KeyAdPosition.KEY_FULLSCREEN_BACK_IN_ALBUM_DETAIL) {
                        adPosition = KeyAdPosition.NONE
                        // Back path: clear the selection, let the recovery view model handle back,
                        // then tell the main screen that album detail was left.
                        recoveryViewModel.clearSelection()
                        recoveryViewModel.onBackPressed()
                        mainViewModel.sendEvent(HomeScreenEvent.BackFromAlbumDetail)
                        return@collectFlow
                    }

                    // Fallback: the same three actions, chosen by the key carried on the Completed
                    // event itself.
                    when (state.keyAdPosition) {
                        KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE -> {
                            onRestoreAdClosed()
                        }

                        KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER -> {
                            onDeleteAdClosed()
                        }

                        KeyAdPosition.KEY_FULLSCREEN_BACK_IN_ALBUM_DETAIL -> {
                            recoveryViewModel.clearSelection()
                            recoveryViewModel.onBackPressed()
                            mainViewModel.sendEvent(HomeScreenEvent.BackFromAlbumDetail)
                        }

                        else -> {

                        }
                    }
                }

                is AdEvent.InterstitialShown -> {
                    adPosition = state.keyAdPosition
                }

                else -> {

                }
            }
        }
    }

    private fun setupFileList() {
        val context = requireContext()
        fileAdapter = FileListAdapter(context, object : FileListAdapter.ItemActionListener {
            override fun onItemClicked(model: ItemFileData, position: Int) {
                onFileItemClick(model)
            }

            override fun onGroupChecked(model: ItemFileData, position: Int) {
                // Apply the group header's check state to every file of that group
                val groupItems = items.filter { it.displayName == model.name && it.isFileItem() }
                for (item in groupItems) {
                    item.isChecked = model.isChecked
                }
                updateSelectionState()
                if (groupItems.isNotEmpty()) {
                    // Relies on a group's files sitting directly after its header. Example: a
                    // header at position 4 with 3 files refreshes positions 5 to 7.
                    fileAdapter.notifyItemRangeChanged(position + 1, groupItems.size)
                }
            }

            override fun onItemChecked(model: ItemFileData, position: Int) {
                updateSelectionState()
            }
        })
        val rvFile = binding.rvFile
        rvFile.adapter = fileAdapter
        val spacing = rvFile.resources.getDimensionPixelSize(R.dimen._4sdp)
        // Adds the _4sdp dimension as spacing around each cell.
        rvFile.addItemDecoration(OtherItemDecoration(spacing, 0))
        // Must come after the adapter is set, because the span lookup calls fileAdapter.isGroup.
        setupLayoutManager()
    }

    private fun onInitToolbar() {
        binding.toolbar.ivShare.setVisibleOrGone(false)
        binding.toolbar.tvTitle.enableMarquee(true)
        binding.toolbar.ivBack.setOnSafeClickListener { onBack() }
        binding.toolbar.tvEnd.setOnClickListener {
            // Disables itself so a double tap cannot show the ad twice. The restore runs later, in
            // onRestoreAdClosed, and the button is enabled again only by a new selected-state
            // emission.
            binding.toolbar.tvEnd.isEnabled = false
            adsManager.showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE)
        }
        binding.toolbar.ivShare.setOnClickListener { shareSelectedFiles() }
        // The delete icon and viewDelete are shown in turn, following the same config flag.
        // onControllerCallback applies this again on every selection change.
        binding.toolbar.ivEnd.setVisibleOrGone(remoteConfigRepo.albumDetailConfig.enableButtonDelete)
        binding.toolbar.viewDelete.setVisibleOrGone(!remoteConfigRepo.albumDetailConfig.enableButtonDelete)
        if (remoteConfigRepo.albumDetailConfig.enableButtonDelete) {
            binding.toolbar.ivEnd.setOnClickListener {
                try {
                    // An exception thrown while opening the dialog is printed, and the tap does
                    // nothing more.
                    openConfirmDeleteDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onRestoreCallback() {
        // Progress is sent on as a restore-in-progress event with its percent. On completion the
        // code sets the success flag, logs, bumps the session counter, clears the selection,
        // notifies the main view model, removes the restored files from the storage view model and
        // shows the completion screen.
        collectFlow(appStorageViewModel.resultEvents) { restoreState ->
            if (restoreState is ItemScanState.ItemScanInProgress) {
                recoveryViewModel.sendEvent(RecoveryAppUiEvent.ShowRestoreInProgress(restoreState.percent))
            } else if (restoreState is ItemScanState.ItemScanComplete) {
                sharePrefLocal.isRestoreCompleteFileSuccess = true
                logRestoreEvent()
                RecoveryApplication.sessionCounter += 1
                recoveryViewModel.updateSelected(false, 0)
                mainViewModel.notifyRestoreFilesUpdated()
                appStorageViewModel.removeDeletedFiles(restoreState.itemFileData)
                recoveryViewModel.sendEvent(RecoveryAppUiEvent.ShowRestoreComplete(fileViewType()))
            }
        }
    }

    private fun onRestoreAdClosed() {
        // Only checked file items are passed; headers are skipped even if they are checked.
        val checkedItems = items.filter { it.isChecked && it.isFileItem() }
        appStorageViewModel.restoreFiles(checkedItems)
    }

    private fun onScanDataCallback() {
        // In-progress and complete scans are handled the same way, so the list refreshes while the
        // scan runs. toMutableList hands withHiddenFolder a new list, so its insertions never
        // touch the scan state's own list. When no album name matches, the album is null and the
        // empty layout is shown.
        collectFlow(appStorageViewModel.scanState) { scanState ->
            when (scanState) {
                is AlbumScanState.ScanInProgress -> {
                    val album = withHiddenFolder(scanState.albumFiles.toMutableList()).firstOrNull {
                        it.getAlbumName(requireContext()) == albumName
                    }
                    showAlbumFiles(album)
                }
                is AlbumScanState.ScanComplete -> {
                    val album = withHiddenFolder(scanState.albumFiles.toMutableList()).firstOrNull {
                        it.getAlbumName(requireContext()) == albumName
                    }
                    showAlbumFiles(album)
                }
                else -> {

                }
            }
        }
    }

    private fun shareSelectedFiles() {
        // Shares the paths of the checked file items through shareFiles.
        val files = items.filter { it.isChecked && it.isFileItem }
        val context = requireContext()
        shareFiles(context, files.map { it.pathFile })
    }

    private fun openConfirmDeleteDialog() {
        val dialog = DialogRecoveryConfirmDelete(requireActivity())
        dialog.setOnConfirmListener {
            // The delete ad is shown only if the fragment is still attached when the user
            // confirms. The delete itself runs in onDeleteAdClosed.
            checkIfFragmentAttached {
                adsManager.showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER)
            }
        }
        dialog.show()
    }

    private fun updateSelectAllIcon() {
        if (isSelectAll) {
            binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_all_radio_button_checked, 0, 0, 0
            )
        } else {
            binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_select_all_unchecked, 0, 0, 0
            )
        }
    }

    private fun setupLayoutManager() {
        // The cast requires the RecyclerView to already hold an AppGridLayoutManager. With any
        // other manager, or none, the cast throws.
        val layoutManager = binding.rvFile.layoutManager as AppGridLayoutManager
        layoutManager.spanCount = spanCount()
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Group headers take the full row
                return if (fileAdapter.isGroup(position)) layoutManager.spanCount else 1
            }
        }
    }

    private fun showAlbumFiles(album: AlbumFile?) {
        // A null album becomes an empty list, which shows the empty layout and hides the grid.
        val itemFileData: List<ItemFileData> = album?.itemFileData ?: ArrayList()
        binding.emptyFileLayout.setVisibleOrGone(itemFileData.isEmpty())
        binding.rvFile.setVisibleOrGone(itemFileData.isNotEmpty())
        val list = try {
            // buildGroupedItems runs before items.clear(), because it reads the old header check
            // flags from items. Clearing first would lose them. A failure while building leaves
            // the list empty.
            buildGroupedItems(itemFileData)
        } catch (e: Exception) {
            ArrayList()
        }
        items.clear()
        items.addAll(list)
        fileAdapter.updateData(items)
    }

    private fun onSelectionUpdated() {}

    private fun updateSelectionState() {
        // Counts only file items. Example: 2 of 5 files checked sends updateSelected(true, 2) and
        // leaves isSelectAll false. With no files at all, both counts are 0, so isSelectAll
        // becomes true.
        val checkedItems = items.filter { it.isChecked && it.isFileItem() }
        val fileItems = items.filter { it.isFileItem() }
        val size = checkedItems.size
        if (size == 0) {
            recoveryViewModel.updateSelected(false, 0)
        } else {
            recoveryViewModel.updateSelected(true, size)
        }
        isSelectAll = checkedItems.size == fileItems.size
        updateSelectAllIcon()
    }

    // Builds the adapter list: a header per group followed by that group's files
    private fun buildGroupedItems(itemFileData: List<ItemFileData>): List<ItemFileData> {
        // Example: files labelled A, A, B give [header A, a1, a2, header B, b1]. onGroupChecked
        // depends on this header-then-files order.
        val groups = groupByDate(itemFileData)
        val result = ArrayList<ItemFileData>()
        if (groups.isEmpty()) {
            return result
        }
        for (group in groups) {
            val header = GroupDataFile(
                group.name, "", group.dateTimestamp, 0L, GroupFileView, FileTypeFormat.Unknown
            )
            // Keep the check state of a header that was already shown
            if (items.isNotEmpty()) {
                // Carries over a header's check state when a header with the same non-empty name
                // existed in the previous list.
                val existing = items.firstOrNull { it.name.isNotEmpty() && it.name == header.name }
                if (existing != null) {
                    header.isChecked = existing.isChecked
                }
            }
            result.add(header)
            for (item in group.itemFileData) {
                // The group name is the key that onGroupChecked uses to find the files.
                item.displayName = group.name
            }
            try {
                result.addAll(group.itemFileData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    private fun groupByDate(itemFileData: List<ItemFileData>): List<AlbumDetailData> {
        // Groups keep the order in which each date label first appears; they are not sorted.
        // Example: labels X, Y, X give X holding items 1 and 3, then Y holding item 2. A group's
        // timestamp is the dateCreate of its first item.
        val groups = ArrayList<AlbumDetailData>()
        if (itemFileData.isEmpty()) {
            return groups
        }
        for (item in itemFileData) {
            // The label comes from IntentHelper.formatDate. Items with the same label share a
            // group, and each item's displayName is set to that label.
            val groupName = IntentHelper.formatDate(requireContext(), item)
            item.displayName = groupName
            if (groups.isEmpty()) {
                groups.add(AlbumDetailData(groupName, mutableListOf(item), item.dateCreate, false))
                continue
            }
            val group = groups.firstOrNull { it.name == groupName }
            if (group == null) {
                groups.add(AlbumDetailData(groupName, mutableListOf(item), item.dateCreate, false))
            } else {
                group.itemFileData.add(item)
            }
        }
        return groups
    }

    private fun resetRecoverButton() {
        // Faded, disabled and inactive, with the text formatted for a count of 0.
        binding.toolbar.tvEnd.alpha = 0.5f
        binding.toolbar.tvEnd.isEnabled = false
        binding.toolbar.setEndActive(false)
        binding.toolbar.tvEnd.text = getString(R.string.recover_format, 0)
    }

    // Drops the leading dot of a hidden folder's name
    private fun albumTitle(): String {
        if (albumName.isEmpty()) {
            return ""
        }
        // Only a dot in the first position is dropped. ".thumbs" becomes "thumbs", while "a.b" is
        // left as it is because its dot is at index 1.
        val dotIndex = albumName.indexOf(".")
        return try {
            if (dotIndex == 0) {
                albumName.substring(1)
            } else {
                albumName
            }
        } catch (e: Exception) {
            albumName
        }
    }

    // Adds one merged "hidden folder" album (title and content) on top when hidden albums exist
    private fun withHiddenFolder(albumDisplay: MutableList<AlbumFile>): MutableList<AlbumFile> {
        // Nothing is added when grouping is off, or when an entry already carries the
        // hidden-folder name, so repeated scans do not stack duplicates.
        if (!shouldGroupHiddenFolder()) {
            return albumDisplay
        }
        val hiddenFolder = albumDisplay.firstOrNull { it.name == getString(R.string.folder_hidden) }
        val hiddenAlbums = albumDisplay.filter { it.isAlbumHidden() }
        if (hiddenAlbums.isNotEmpty() && hiddenFolder == null) {
            // Both entries start as copies of the first hidden album, and both hold the files of
            // all hidden albums combined.
            val titleAlbum = hiddenAlbums.first().copy()
            titleAlbum.name = getString(R.string.folder_hidden)
            val contentAlbum = titleAlbum.copy()
            contentAlbum.childViewType = AlbumChildViewType.Content
            val hiddenFiles = ArrayList<ItemFileData>()
            // Both new entries are given this same hiddenFiles list object.
            for (album in hiddenAlbums) {
                hiddenFiles.addAll(album.itemFileData)
            }
            contentAlbum.itemFileData = hiddenFiles
            titleAlbum.itemFileData = hiddenFiles
            albumDisplay.add(0, contentAlbum)
            titleAlbum.childViewType = AlbumChildViewType.Title
            titleAlbum.isFolderHidden = true
            // Inserting the content entry first and then the title at index 0 leaves the title
            // first, the content second, and the original albums after them.
            albumDisplay.add(0, titleAlbum)
        }
        return albumDisplay
    }

    private fun spanCount(): Int {
        val type = fileViewType()
        // Photos and videos use 3 columns; every other type uses a single-column list.
        return if (type != PhotoImageViewType && type != VideoViewType) 1 else 3
    }

    private fun shouldGroupHiddenFolder(): Boolean {
        if (!isDisplayFolderHidden) {
            return false
        }
        // Merging needs both the remote flag and a photo or video view type.
        return fileViewType() == PhotoImageViewType || fileViewType() == VideoViewType
    }

    private fun logDeleteEvent() {
        when (fileViewType()) {
            // Types other than photo and video are logged as a delete of other files.
            PhotoImageViewType -> AnalyticsTracker.logDeletePhoto(requireContext())
            VideoViewType -> AnalyticsTracker.logDeleteVideo(requireContext())
            else -> AnalyticsTracker.logDeleteOther(requireContext())
        }
    }

    private fun logRestoreEvent() {
        // Only photo and video restores are logged; other types log nothing here.
        if (fileViewType() == PhotoImageViewType) {
            AnalyticsTracker.logRestorePhoto(requireContext())
        } else if (fileViewType() == VideoViewType) {
            AnalyticsTracker.logRestoreVideo(requireContext())
        }
    }

    private fun onControllerCallback() {
        // The pair is (anything selected, checked file count). Example: (true, 3) enables the
        // button, shows it fully opaque and formats recover_format with 3. (false, 0) calls
        // resetRecoverButton.
        collectFlow(recoveryViewModel.selectedState) { pair ->
            val isSelected = pair.first
            val count = pair.second
            // Each emission shows the recover text and applies the delete-button visibility from
            // config again.
            binding.toolbar.tvEnd.show()
            binding.toolbar.ivEnd.setVisibleOrGone(remoteConfigRepo.albumDetailConfig.enableButtonDelete)
            binding.toolbar.viewDelete.setVisibleOrGone(!remoteConfigRepo.albumDetailConfig.enableButtonDelete)
            if (isSelected) {
                binding.toolbar.tvEnd.alpha = 1.0f
                binding.toolbar.tvEnd.isEnabled = true
                binding.toolbar.setEndActive(true)
                binding.toolbar.tvEnd.text = getString(R.string.recover_format, count)
            } else {
                resetRecoverButton()
            }
            onSelectionUpdated()
        }
    }

    private fun onDeleteCallback() {
        // Only Loaded does anything; Loading and Failure are ignored. On success the deleted files
        // are removed, the selection is cleared, a toast is shown and the select-all icon is
        // reset.
        collectFlow(appStorageViewModel.startEvents) { uiResource ->
            when (uiResource) {
                is Resource.Loading -> {

                }
                is Resource.Failure -> {

                }
                is Resource.Loaded -> {
                    appStorageViewModel.removeDeletedFiles(uiResource.data as List<ItemFileData>)
                    recoveryViewModel.updateSelected(false, 0)
                    showToast(getString(R.string.file_delete_successfully))
                    isSelectAll = false
                    updateSelectAllIcon()
                }
                else -> {

                }
            }
        }
    }

    private fun onDeleteAdClosed() {
        // Logs first, then deletes only the checked file items.
        logDeleteEvent()
        val checkedItems = items.filter { it.isChecked && it.isFileItem() }
        appStorageViewModel.deleteFiles(checkedItems, false)
    }

    override fun initObservers() {
        // Starts all the flow collectors, including the ad events that every restore, delete and
        // back action waits on.
        super.initObservers()
        onHandleBannerNativeAds()
        onHandleInterstitialAds()
        onRestoreCallback()
        onDeleteCallback()
        onControllerCallback()
        onScanDataCallback()
    }

    override fun loadAds() {
        super.loadAds()
        // Preloads the restore ad and the ad for the restore-success screen, plus three native
        // banners. This fragment's banner handler draws only the album-detail bottom one.
        adsManager.loadFullscreenAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE)
        adsManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS
        )
        adsManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
        adsManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM)
        adsManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE)
    }

    override fun initData() {
        super.initData()
        binding.toolbar.tvTitle.text = albumTitle()
    }

    override fun onDestroyView() {
        // Resets the album-detail bottom banner before the view is torn down. The other preloaded
        // keys are not touched.
        adsManager.resetAd(KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Preloads the view-detail banner again on every resume, and redraws the select-all icon
        // from the current flag.
        adsManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
        updateSelectAllIcon()
    }

    override fun onBack() {
        // Does not navigate here. The back steps run when the back ad's Completed event arrives.
        adsManager.showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_BACK_IN_ALBUM_DETAIL)
    }

    override fun initViews() {
        super.initViews()
        setupFileList()
        onInitToolbar()
        binding.tvSelectAll.setVisibleOrGone(remoteConfigRepo.appConfig.enableSelectAll)
        binding.tvSelectAll.setOnSafeClickListener {
            // Sets every item to the new state, headers included, then recounts and redraws the
            // whole list.
            isSelectAll = !isSelectAll
            for (item in items) {
                item.isChecked = isSelectAll
            }
            updateSelectionState()
            fileAdapter.notifyDataSetChanged()
        }
    }

    companion object
}

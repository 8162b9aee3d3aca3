/*
 * Shows the restored files of one tab in a RecyclerView and drives sharing, delete confirmation
 * and storage permission for it. Scan results come from a view model owned by the grandparent
 * fragment, pass through the subclass's transformItems, are sorted newest first and are submitted
 * to a FileListAdapter. The adapter is built in setupViews, its scroll listener and data observer
 * are attached in onStart and removed in onStop, and toolbar and pager flows are collected in
 * observeViewModels. Subclasses supply the layout manager, the item decoration, the item click
 * handling, the list transformation and the empty-state text.
 */
package melbenex.app.recoverall.ui.main.restored.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import analytics.AnalyticsTracker
import app.databinding.RecoveryEmptyBinding
import melbenex.app.recoverall.common.permission.StoragePermissionRepoImpl
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.ui.adapter.FileListAdapter
import melbenex.app.recoverall.ui.dialog.DialogRecoveryConfirmDelete
import melbenex.app.recoverall.ui.main.AppStorageViewModel
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.app.recoverall.ui.main.restored.RestoredAppViewModel
import melbenex.app.recoverall.ui.main.restored.postEvent
import melbenex.app.recoverall.ui.main.recovery.refreshHolder
import melbenex.app.recoverall.ui.main.restored.setOnItemClick
import melbenex.app.recoverall.ui.main.restored.setOnSelectionChanged
import melbenex.app.recoverall.ui.main.restored.showActionAd
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.exts.autoCleared
import melbenex.recoveryapp.exts.viewBinding
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.show
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseFragment
import melbenex.recoveryapp.ui.base.collectFlow
import ui.permission.HomeScreenHost
import app.overlay.hideOverlay
import app.scan.ScanState
import utils.shareFiles
import base.BindingViewHolder

/**
 * Base Fragment chứa toàn bộ logic chung
 */
abstract class BaseRestoredListFragment :
    HiltRestoredListFragment(R.layout.fragment_restored_list), HomeScreenHost {

    /**
     * Owned by the grandparent fragment, so every tab under that grandparent reads the same scan
     * state.
     */
    private val appStorageViewModel by viewModels<AppStorageViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })

    /**
     * Owned by the direct parent, the pager, whose event flows trigger delete, share and the
     * confirm dialog here.
     */
    private val pagerViewModel by viewModels<RestoredListPagerViewModel>(ownerProducer = { requireParentFragment() })

    private val binding by viewBinding(RecoveryEmptyBinding::bind)

    /**
     * Reassigned on every setupAdapter call, so it must be read only after setupViews has run.
     */
    private  var restoredFileAdapter by autoCleared<FileListAdapter>()

    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Running sum of vertical scroll deltas; for example, scrolling down 300 and back up 300
     * brings it back to 0, which the data observer treats as being at the top.
     */
    private var scrollOffset = 0
    private val storagePermissionRepo = StoragePermissionRepoImpl()
    /**
     * Owned by the grandparent like appStorageViewModel; it holds the enabled state of the
     * more-action toolbar.
     */
    val hostViewModel by viewModels<RestoredAppViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })

    /**
     * Track scroll distance từ đầu list
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            scrollOffset += dy
        }
    }

    /**
     * Observer để scroll to position 0 khi có item mới được insert
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)

            // Inserted rows at the head would otherwise appear above the first visible row, so the
            // list jumps to 0 only when the user has not scrolled away from the top.
            if (positionStart == 0 && scrollOffset == 0) {
                binding.rvData.scrollToPosition(0)
            }
        }
    }

    /**
     * Abstract methods - mỗi Fragment phải implement
     */
    abstract fun createLayoutManager(): RecyclerView.LayoutManager
    abstract fun createItemDecoration(): RecyclerView.ItemDecoration
    abstract fun onItemClicked(item: ItemFileData)
    val isSelectionMode: Boolean = false
    abstract fun transformItems(items: List<ItemFileData>): MutableList<ItemFileData>
    abstract fun getEmptyMessageResId(): Int
    /**
     * These private wrappers expose inherited properties; adapterConfig returns adTracker, which
     * is passed to the adapter.
     */
    private fun screenViewType() = screenViewType
    private fun sharePrefLocal() = sharePrefLocal
    private fun adManager() = adManager
    private fun adapterConfig() = adTracker

    /**
     * Helper methods để lấy scroll position
     */
    private fun findFirstVisiblePosition(): Int {
        // GridLayoutManager extends LinearLayoutManager, so grids are covered; any other manager
        // yields NO_POSITION and turns refreshVisibleHolders into a no-op.
        val layoutManager = binding.rvData.layoutManager
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            else -> RecyclerView.NO_POSITION
        }
    }

    private fun findLastVisiblePosition(): Int {
        val layoutManager = binding.rvData.layoutManager
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> RecyclerView.NO_POSITION
        }
    }

    /**
     * Get tab title dựa vào screen view type
     */
    private fun getTabTitle(): String {
        // Tab types other than the three restored tabs get an empty button title.
        return when (screenViewType()) {
            ScreenViewType.TabVideoRestored -> getString(R.string.restore_videos_deleted)
            ScreenViewType.TabPhotoRestored -> getString(R.string.restore_photos_deleted)
            ScreenViewType.TabOtherRestored -> getString(R.string.restore_files_deleted)
            else -> ""
        }
    }

    private fun setupAdapter() {
        restoredFileAdapter = FileListAdapter(adapterConfig())
        // Stable ids let RecyclerView match rows across submitted lists.
        restoredFileAdapter.setHasStableIds(true)
        restoredFileAdapter.setOnSelectionChanged {
            // The toolbar is enabled while at least one file is checked and disabled when none
            // are.
            val isEnabledAction =
                restoredFileAdapter.currentList.filterIsInstance<ItemFileData>().any { ite -> ite.isChecked }
            hostViewModel.setMoreActionToolbarEnabled(isEnabledAction)
        }
        restoredFileAdapter.setOnItemClick {
            onItemClicked(it)
        }
        binding.rvData.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(50)
            adapter = restoredFileAdapter
            // The layout manager and decoration come from the subclass, so each tab can choose its
            // own layout.
            layoutManager = createLayoutManager()
            addItemDecoration(createItemDecoration())
            itemAnimator = DefaultItemAnimator()
        }

    }

    private fun observeRestoredScanning() {
        // RESUMED is passed as the lifecycle state, so only the visible tab handles scan updates.
        collectFlow(
            appStorageViewModel.primaryState,
            Lifecycle.State.RESUMED
        ) {
            val transformedData = when (it) {
                is ScanState.InProgress -> transformItems(it.itemFileData.toList())
                is ScanState.Complete -> transformItems(it.itemFileData.toList())
                // These states return before updateList, so the list keeps whatever it last
                // showed.
                ScanState.Cancelled,
                ScanState.Failed,
                is ScanState.Idle,
                is ScanState.Success,
                is ScanState.InProgressBar -> return@collectFlow
            }
            updateList(transformedData)

        }

    }


    /**
     * Mở màn hình recovery chính dựa vào tab hiện tại
     */
    private fun openMainRecoveryScreen() {
        // Each restored tab posts the matching recovery screen event; other screen types post
        // nothing.
        when (screenViewType()) {
            ScreenViewType.TabVideoRestored -> {
                mainViewModel.postEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryVideoScreen))
            }

            ScreenViewType.TabPhotoRestored -> {
                mainViewModel.postEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryPhotoScreen))
            }

            ScreenViewType.TabOtherRestored -> {
                mainViewModel.postEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryOtherScreen))
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermission()
    }

    private fun registerPermission() {
        // Both callbacks are empty, so the result of the permission request is not handled here.
        requestStoragePermission(this, sharePrefLocal(), {}, {})
    }

    override fun observeViewModels() {
        super.observeViewModels()
        observeRestoredScanning()
        // When the toolbar is hidden, every file is unchecked first, so the refresh below redraws
        // rows without checkmarks.
        collectFlow(hostViewModel.getMoreActionToolbarFlow()) { isShow ->
            if(isShow.not()){
                restoredFileAdapter.currentList.filterIsInstance<ItemFileData>().forEach{it.isChecked = false}
            }
            refreshVisibleHolders()
        }
        // progressEvents and scanState both end in the same confirm dialog; startEvents shares the
        // checked files.
        collectFlow(pagerViewModel.progressEvents, Lifecycle.State.RESUMED) {
            requestDelete()
        }
        collectFlow(pagerViewModel.startEvents, Lifecycle.State.RESUMED) {
            shareSelectedFiles()
        }
        collectFlow(pagerViewModel.scanState, Lifecycle.State.RESUMED) {
            showConfirmDeleteDialog()
        }
    }

    override fun onStart() {
        // Added on every start and removed in onStop, so the listener and observer are never
        // registered twice.
        binding.rvData.addOnScrollListener(scrollListener)
        restoredFileAdapter.registerAdapterDataObserver(adapterDataObserver)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        unregisterListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The overlay is hidden 100 ms after the view is created; activity is null-checked
            // because the fragment may detach before the callback runs.
            binding.rvData.postDelayed({
                activity?.hideOverlay()
            }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The fullscreen ad is requested after the base back handling has run.
        adManager()
            .showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL)
    }

    /**
     * Share the paths of all checked files
     */
    private fun shareSelectedFiles() {
        AnalyticsTracker.track(requireContext())

        // Only checked rows are shared; with none checked, an empty list is passed to shareFiles.
        val files = restoredFileAdapter.currentList.filterIsInstance<ItemFileData>()
            .filter { it.isChecked }
            .map { it.pathFile }
        requireContext().shareFiles(files)
    }


    override fun setupViews() {
        super.setupViews()
        // Created before onStart and the flow collectors touch restoredFileAdapter.
        setupAdapter()
        updateEmptyMessage()
        binding.btRecovery.text = getTabTitle()
        binding.btRecovery.setOnSafeClickListener {
            openMainRecoveryScreen()
        }
    }

    /**
     * Unregister listeners
     */
    private fun unregisterListeners() {
        binding.rvData.removeOnScrollListener(scrollListener)
        restoredFileAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    override fun onScreenViewTypeChanged(currentScreenViewType: ScreenViewType, isCurrent: Boolean) {
        // Both overrides forward to the same repository method; the second argument is the current
        // flag here and the show flag below.
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreenViewType, isCurrent)
    }

    override fun showRequestStoragePermissionUI(currentScreenViewType: ScreenViewType, showUi: Boolean) =
        storagePermissionRepo.onShowRequestStoragePermissionUI(currentScreenViewType, showUi)

    open fun requestStoragePermission(
        fragment: BaseFragment,
        sharePrefLocal: SharePrefLocal,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit
    ) {
        // The fragment and preferences are handed to the repository, which the two overrides above
        // then rely on.
        storagePermissionRepo.initialize(
            fragment,
            sharePrefLocal,
            onUserSelectDoNotShowAgain,
            permissionGranted
        )
    }

    // Rebinds the visible holders so their checked state matches the adapter data
    private fun refreshVisibleHolders() {
        if(restoredFileAdapter.currentList.isEmpty()){
            return
        }
        val firstVisible = findFirstVisiblePosition()
        val lastVisible = findLastVisiblePosition()

        if (firstVisible == RecyclerView.NO_POSITION) return

        // Visible rows are rebound in place; for example, with rows 4 to 9 visible and 30 items,
        // holders 4 to 9 are refreshed here.
        for (i in firstVisible..lastVisible) {
            val holder = binding.rvData.findViewHolderForLayoutPosition(i)
            if (holder != null) {
                // The cast assumes the adapter only creates BindingViewHolder instances.
                restoredFileAdapter.refreshHolder(holder as BindingViewHolder)
            }
        }
        // Rows outside the visible range, including those held in the view cache, are marked
        // changed so they are rebound when they scroll back into view.
        if (firstVisible > 0) {
            // Continuing the example, rows 0 to 3 are marked changed.
            restoredFileAdapter.notifyItemRangeChanged(0, firstVisible)
        }
        val itemCount = restoredFileAdapter.itemCount
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible + 1 < itemCount) {
            // Continuing the example, the range starts at 10 with count 20, covering rows 10 to
            // 29.
            restoredFileAdapter.notifyItemRangeChanged(lastVisible + 1, itemCount - lastVisible - 1)
        }
    }

    private fun showConfirmDeleteDialog() {
        val dialog = DialogRecoveryConfirmDelete(requireContext())
        // Confirming delete requests the delete-forever action ad.
        dialog.setOnDeleteListener {
            adManager()
                .showActionAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER)
        }
        dialog.show()
    }

    private fun requestDelete() {
        showConfirmDeleteDialog()
    }

    private fun updateList(list: MutableList<ItemFileData>) {
        if (list.isEmpty()) {
            binding.llEmptyData.show()
            binding.rvData.hide()
            restoredFileAdapter.submitList(emptyList<ItemFileData>())
        } else {
            binding.llEmptyData.hide()
            binding.rvData.show()
            // Sorts the passed list in place, newest first; dates 5, 9, 7 become 9, 7, 5.
            list.sortByDescending { it.dateCreate }
            // A new copy is submitted, so ListAdapter diffs it even if the caller reuses the same
            // list object.
            restoredFileAdapter.submitList(list.toList())
        }
    }

    /**
     * Update empty message
     */
    fun updateEmptyMessage() {
        // Set custom empty message for restored screens
        binding.emptyFileText.setText(getEmptyMessageResId())

    }

}

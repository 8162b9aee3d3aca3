/*
 * Lists restored files in three tabs (photos, videos, other files) and sends the toolbar's back
 * and delete actions through fullscreen ads. initViews builds the toolbar and pager, loadAds
 * requests the ads, and observeViewModels collects scan results, delete results and ad events.
 * Scan results arrive through appStorageViewModel.primaryState, which belongs to the parent
 * fragment, so both fragments see the same state. Each Complete result replaces itemFiles, which
 * updateWarningVisibility counts for the tab held in pageIndex. Leaving the screen and deleting
 * files wait for an AdEvent.Completed with a matching position, which then calls continueAfterBack
 * or deleteCheckedFiles.
 */
package melbenex.app.recoverall.ui.main.restored.list

import ads.state.AdEvent
import ads.state.AdLoadState
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.scan.Resource
import app.scan.ScanState
import app.databinding.TabbedPagerBinding
import utils.checkIfFragmentAttached
import melbenex.app.recoverall.ui.main.restored.hideLoadingDialog
import melbenex.app.recoverall.ui.main.restored.showLoadingDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherFileData
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.ui.adapter.MainPagerAdapter
import melbenex.app.recoverall.ui.main.AppStorageViewModel
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.app.recoverall.ui.main.restored.RestoredAppViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_BOTTOM
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM
import melbenex.recoveryapp.domain.data.KeyAdPosition.NONE
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.setVisibleOrInvisible
import melbenex.recoveryapp.show
import melbenex.recoveryapp.showToast
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import analytics.AnalyticsTracker
import melbenex.recoveryapp.exts.argument
import melbenex.recoveryapp.exts.viewBinding
import other.OtherListFragment
import photo.PhotoListFragment
import video.VideoListFragment

class RestoredListPagerFragment : HiltRestoredListPagerFragment(R.layout.fragment_restored_pager) {

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Owned by the parent fragment, so this fragment must be hosted as a child;
     * requireParentFragment throws otherwise. The same owner is used for restoredAppViewModel.
     */
    private val appStorageViewModel: AppStorageViewModel by viewModels(ownerProducer = { this.requireParentFragment() })
    private val restoredListPagerViewModel by viewModels<RestoredListPagerViewModel>()
    private val binding by viewBinding(TabbedPagerBinding::bind)

    /**
     * Starts empty, so until the first Complete scan every tab counts 0 and the warning stays
     * gone.
     */
    private var itemFiles: List<ItemFileData> = ArrayList()

    val restoredAppViewModel: RestoredAppViewModel by viewModels(ownerProducer = { this.requireParentFragment() })

    /**
     * Set only through newInstance and read in setupViewPager to pick the starting tab.
     */
    private var targetScreen: ScreenViewType by argument()

    companion object {
        fun newInstance(targetScreen: ScreenViewType) = RestoredListPagerFragment().apply {
            this.targetScreen = targetScreen
        }
    }

    private fun filterOtherFiles(itemFileData: List<ItemFileData>): List<ItemFileData> {
        return itemFileData.filterIsInstance<OtherFileData>().toList()
    }

    private fun filterPhotoFiles(itemFileData: List<ItemFileData>): List<ItemFileData> {
        return itemFileData.filterIsInstance<PhotoFileData>().toList()
    }

    fun filterVideoFiles(itemFileData: List<ItemFileData>): List<ItemFileData> {
        return itemFileData.filterIsInstance<VideoFileData>().toList()
    }

    /**
     * Holds the position from the last InterstitialClicked event. For the back and delete
     * positions it takes priority over the position carried by the next Completed event, and is
     * then reset to NONE.
     */
    private var adPosition = KeyAdPosition.NONE

    private fun setupViewPager() {
        binding.viewPager.adapter =
            MainPagerAdapter(
                listOf(
                    PhotoListFragment(),
                    VideoListFragment(),
                    OtherListFragment(),
                ),
                this.childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
        // There are three pages, so a limit of 3 keeps every tab's fragment alive beside the
        // current one, and switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 3
        // For example, TabVideoRestored opens page 1 and TabOtherRestored opens page 2. Every
        // other value, including MainRestoredPagerScreen, opens photos at 0. Passing false jumps
        // without animation.
        binding.viewPager.setCurrentItem(
            when (targetScreen) {
                ScreenViewType.TabVideoRestored -> 1
                ScreenViewType.TabOtherRestored -> 2
                else -> 0
            }, false
        )
        // The page listener is registered only in onResume and does not fire for this jump.
        // Without this seed, a scan that completes before any swipe would count photos even when
        // the pager opened on videos.
        pageIndex = binding.viewPager.currentItem
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            configureTab(
                tab,
                position
            )
        }.attach()
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Each tab gets a freshly inflated MaterialTextView; a null parent means no layout params
        // come from the tab.
        tab.customView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_item_tab_restored, null)
        (tab.customView as MaterialTextView).text = when (position) {
            // Positions follow the adapter's page order. Any index past 1 is labelled as other
            // files.
            0 -> getString(R.string.title_photos)
            1 -> getString(R.string.title_videos)
            else -> getString(R.string.title_other_files)
        }
    }

    /**
     * Turns loading on, hides the dialog, and then sends ExitRestoredFiles before NavigateBack,
     * both inside checkIfFragmentAttached.
     */
    private fun continueAfterBack() {
        restoredListPagerViewModel.setLoading(true)
        requireActivity().hideLoadingDialog()
        checkIfFragmentAttached {
            mainViewModel.sendEvent(HomeScreenEvent.ExitRestoredFiles)
            mainViewModel.sendEvent(HomeScreenEvent.NavigateBack)
        }
    }

    /**
     * The analytics call runs before the state check. If the scan is not Complete (for example
     * InProgress), the deletion is still tracked, but the method returns without deleting
     * anything. Only checked items are passed on.
     */
    private fun deleteCheckedFiles() {
        AnalyticsTracker.trackDeleteFiles(requireContext())
        val itemFileData =
            (appStorageViewModel.primaryState.value as? ScanState.Complete ?: return).itemFileData
        val checkedData = itemFileData.filter { it.isChecked }
        appStorageViewModel.deleteFiles(checkedData, false)
    }

    private fun observeInterstitialAds() {
        collectFlow(adManager.getLoadState()) { uiResource ->
            when (uiResource) {
                is AdEvent.Completed -> {
                    // Example: the user taps the back ad, so InterstitialClicked stores the back
                    // position. Even if the following Completed event carries a different
                    // position, the stored one wins, and the screen is left.
                    if (adPosition == KeyAdPosition.KEY_FULLSCREEN_BACK_IN_RESTORED_FILES) {
                        adPosition = NONE
                        continueAfterBack()
                        return@collectFlow
                    }
                    if (adPosition == KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER) {
                        adPosition = NONE
                        deleteCheckedFiles()
                        return@collectFlow
                    }
                    // With no stored position, the event's own position decides. Every other
                    // position, including the view-detail back ad loaded here, is ignored.
                    when (uiResource.keyAdPosition) {
                        KeyAdPosition.KEY_FULLSCREEN_BACK_IN_RESTORED_FILES -> {
                            continueAfterBack()
                        }

                        KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER -> {
                            deleteCheckedFiles()
                        }

                        else -> {

                        }
                    }
                }

                is AdEvent.InterstitialClicked -> {
                    // Only the position is recorded; the action waits for the Completed event.
                    adPosition = uiResource.keyAdPosition
                }
            }
        }
    }

    /**
     * Drives the bottom native slot while the view is at least STARTED, reacting only to
     * KEY_NATIVE_BANNER_RESTORED_BOTTOM. Loading sets the ad type and shows the container, and a
     * failure hides it.
     */
    private fun observeNativeAds() {
        collectFlow(
            adManager.getAdEvents(),
            Lifecycle.State.STARTED
        ) { callback ->
            when (callback) {
                is AdLoadState.Loading -> {
                    if (callback.keyAdPosition == KEY_NATIVE_BANNER_RESTORED_BOTTOM) {
                        binding.layoutBannerNative.setGoogleAdType(callback.googleAdType, callback.nativeTypeSize)
                        binding.layoutBannerNative.show()
                    }
                }

                is AdLoadState.LoadFailed -> {
                    if (callback.keyAdPosition == KEY_NATIVE_BANNER_RESTORED_BOTTOM) {
                        binding.layoutBannerNative.hide()
                    }
                }

                is AdLoadState.BannerLoaded -> {
                    if (callback.keyAdPosition == KEY_NATIVE_BANNER_RESTORED_BOTTOM) {
                        // Shown before the banner view is attached to it.
                        binding.layoutBannerNative.show()

                        binding.layoutBannerNative.setBannerAdView(callback.bannerAd)
                    }
                }

                is AdLoadState.NativeLoaded -> {
                    if (callback.keyAdPosition == KEY_NATIVE_BANNER_RESTORED_BOTTOM) {
                        // Does not call show itself; the container stays visible only if an
                        // earlier Loading event for this position showed it.
                        binding.layoutBannerNative.setNativeAd(callback.nativeAd, callback.nativeAdPlace)
                    }
                }

                else -> {
                    //no ops
                }
            }
        }
    }

    val initialScreen: ScreenViewType = ScreenViewType.MainRestoredPagerScreen
    /**
     * Fixed to MainRestoredPagerScreen whatever targetScreen was passed; targetScreen only chooses
     * the first tab.
     */
    override val screenViewType get() = initialScreen

    override fun observeViewModels() {
        super.observeViewModels()
        observeInterstitialAds()
        observeNativeAds()
        // Any emission, whatever its value, forces a fresh scan of restored files.
        collectFlow(mainViewModel.restoreFilesState) {
            appStorageViewModel.scanRestoredAllFiles(
                forceRefresh = true
            )
        }
        collectFlow(restoredAppViewModel.getMoreActionToolbarFlow()) {
            binding.toolbarLayout.setMoreActionEnabled(it)
        }
        collectFlow(appStorageViewModel.primaryState) {
            when (it) {
                is ScanState.Complete -> {
                    // Stores a copy of the list, so later changes to the scan result do not change
                    // the counts until the next Complete.
                    itemFiles = it.itemFileData.toList()
                    // This uses the tab opened at setup, then the last index from the page listener.
                    updateWarningVisibility(pageIndex)
                    requireActivity().hideLoadingDialog()
                }

                is ScanState.Cancelled -> {

                }

                is ScanState.Failed -> {
                    // A failed scan only hides the dialog; itemFiles and the warning keep their
                    // last values.
                    requireActivity().hideLoadingDialog()
                }

                is ScanState.InProgress,
                is ScanState.InProgressBar -> {

                }

                is ScanState.Idle,
                is ScanState.Success -> {

                }
            }
        }
        collectFlow(appStorageViewModel.startEvents) {
            when (it) {
                is Resource.Loaded -> {
                    // After a successful delete, the deleted files are removed from the shared
                    // state. The more-action toolbar is then enabled only if checked items remain.
                    // If the state is no longer Complete, the toolbar is left as it was.
                    appStorageViewModel.removeDeletedRestoredFiles(it.data as List<ItemFileData>)
                    showToast(getString(R.string.file_delete_successfully))
                    val itemFileData =
                        (appStorageViewModel.primaryState.value as? ScanState.Complete ?: return@collectFlow).itemFileData
                    val checkedData = itemFileData.filter { it.isChecked }
                    restoredAppViewModel.setMoreActionToolbarEnabled(checkedData.isNotEmpty())
                }

                else -> {
                    //no ops
                }
            }
        }
    }

    /**
     * Requests the three fullscreen ads that this screen's collectors and showBackAd use, and
     * preloads the bottom native slot that observeNativeAds fills.
     */
    override fun loadAds() {
        super.loadAds()
        adManager.loadFullscreenAd(
            this.requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL
        )
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER
        )
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_RESTORED_FILES
        )
        adManager.preloadAd(
            requireActivity(),
            KEY_NATIVE_BANNER_RESTORED_BOTTOM
        )
    }

    fun resetProgress() {
        // Only disables the more-action button; selections in the shared state are not touched.
        binding.toolbarLayout.setMoreActionEnabled(false)
    }

    // The system back leaves the screen the way its toolbar back does, through the back ad.
    override fun onBackPressed() = showBackAd()

    /**
     * Only asks for the ad to be shown; navigation happens later, in observeInterstitialAds, when
     * the Completed event arrives.
     */
    override fun showBackAd() {
        adManager.showAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_RESTORED_FILES
        )
    }

    /**
     * The toolbar title is hidden but keeps its space. The pager is built last, after the click
     * handlers are set.
     */
    override fun initViews() {
        super.initViews()
        binding.toolbarLayout.tvTitle.setVisibleOrInvisible(false)
        binding.toolbarLayout.ivBack.setOnSafeClickListener {
            showBackAd()
        }
        binding.toolbarLayout.ivShare.setOnSafeClickListener {
            restoredListPagerViewModel.shareFiles()
        }
        binding.toolbarLayout.ivEnd.setOnSafeClickListener {
            restoredListPagerViewModel.showMoreActions()
        }
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the restored-bottom native slot when the view goes away. The view-detail slot
        // preloaded in onResume is not reset here.
        adManager.resetAd(KEY_NATIVE_BANNER_RESTORED_BOTTOM)
    }

    /**
     * Written by setupViewPager and pageChangeListener, and read when a Complete scan arrives, so
     * the warning matches the visible tab.
     */
    private var pageIndex = 0

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // A tab change disables the more-action button, records the new index and refreshes the
        // warning for that tab.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            restoredAppViewModel.setMoreActionToolbarEnabled(false)
            pageIndex = position
            updateWarningVisibility(position)
        }
    }

    override fun onPause() {
        // Paired with the register call in onResume, so the listener is added at most once across
        // repeated pause and resume cycles.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onPause()
    }

    override fun onResume() {

        // Preloads the view-detail native ad on every resume, ahead of any detail screen that may
        // use it.
        adManager.preloadAd(
            requireActivity(),
            KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM
        )
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first scan runs without forceRefresh, while emissions of restoreFilesState always
        // pass forceRefresh = true.
        appStorageViewModel.scanRestoredAllFiles()
    }

    /**
     * Counts the files of the given tab's type in itemFiles. Example: with two videos and one
     * photo, i = 1 gives 2 and shows the warning, while i = 2 gives 0 and hides it. Any index
     * outside 0 to 2 also gives 0.
     */
    private fun updateWarningVisibility(i: Int) {
        val size = when (i) {
            0 -> filterPhotoFiles(itemFiles).size
            1 -> filterVideoFiles(itemFiles).size
            2 -> filterOtherFiles(itemFiles).size
            else -> 0
        }
        binding.warningText.setVisibleOrGone(size > 0)
    }

}

/*
 * Hosts the restored-files screens as child fragments and turns each RestoredAction into a
 * navigation step, dialog, ad or file launch. Events reach onEvent either directly or through
 * handleEvent, which lets only RestoredAction through. Reload adds the list pager for the target
 * screen chosen in newInstance, and the photo and video actions swap in a detail fragment. The
 * view model handed to the base class is the RestoredAppViewModel scoped to this fragment.
 */
package melbenex.app.recoverall.ui.main.restored

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.recoveryapp.exts.argument
import melbenex.app.recoverall.ui.dialog.DialogRecoveryConfirmDelete
import melbenex.app.recoverall.ui.main.restored.detail.photo.RestoredPhotoDetailFragment
import melbenex.app.recoverall.ui.main.restored.detail.video.RestoredVideoDetailFragment
import melbenex.app.recoverall.ui.main.restored.list.RestoredListPagerFragment
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.exts.TransitionType
import melbenex.recoveryapp.ui.ScreenViewType
import analytics.AnalyticsTracker
import utils.ActivityUtils
import java.io.File
import event.BaseEvent

@AndroidEntryPoint
class RestoredAppFragment : HiltRestoredFragment(R.layout.fragment_restored_app) {

    companion object {

        /**
         * Fragments must keep a no-argument constructor, so the target screen is assigned through
         * the argument delegate after construction.
         */
        fun newInstance(targetScreen: ScreenViewType): RestoredAppFragment {
            val fragment = RestoredAppFragment()
            fragment.targetScreen = targetScreen
            return fragment
        }
    }

    val containerId: Int = R.id.restored_app_container
    private val restoredAppViewModel: RestoredAppViewModel by viewModels()
    private val adManager get() = googleAdManager
    private var targetScreen: ScreenViewType by argument()

    /**
     * Dispatches Reload so that the list pager is added as the first child.
     */
    override fun onFirstCreate() {
        onEvent(RestoredAction.Reload.INSTANCE)
    }

    override fun getChildContainerId() = containerId

    override fun getViewModel() = restoredAppViewModel

    override fun handleEvent(event: BaseEvent) {
        if (event is RestoredAction) onEvent(event)
    }

    fun onEvent(event: RestoredAction) {
        when (event) {
            RestoredAction.Back.INSTANCE -> handleBackPress()
            RestoredAction.Reload.INSTANCE -> {
                addChildFragment(RestoredListPagerFragment.newInstance(targetScreen))
            }

            // Refresh opens the delete confirmation, and confirming it shows the fullscreen ad
            // keyed to the delete-forever position.
            RestoredAction.Refresh.INSTANCE -> {
                DialogRecoveryConfirmDelete(requireContext()).apply {
                    setOnDeleteListener {
                        adManager.showAd(
                            requireActivity(),
                            KeyAdPosition.KEY_FULLSCREEN_DELETE_FILE_FOREVER
                        )
                    }
                    show()
                }
            }

            is RestoredAction.OpenPhotoDetail -> {
                // Analytics is recorded before the detail fragment replaces the current child with
                // the detail transition.
                AnalyticsTracker.trackPhotoDetail(requireContext())
                replaceChildFragment(
                    RestoredPhotoDetailFragment.newInstance(event.itemFile),
                    TransitionType.DETAIL
                )
            }

            is RestoredAction.OpenVideoDetail -> {
                AnalyticsTracker.trackVideoDetail(requireContext())
                replaceChildFragment(
                    RestoredVideoDetailFragment.newInstance(event.itemFile),
                    TransitionType.DETAIL
                )
            }

            is RestoredAction.OpenOtherFileDetail -> {
                // Other file types are opened through ActivityUtils from the stored path, and the
                // unable-to-find-files message is passed along with them.
                ActivityUtils.openFile(
                    requireActivity(),
                    File(event.itemFile.pathFile),
                    getString(R.string.file_unable_find_files)
                )
            }

        }
    }

}

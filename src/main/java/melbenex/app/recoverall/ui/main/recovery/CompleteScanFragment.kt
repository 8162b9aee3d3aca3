/*
 * Shows the end-of-scan screen: a message, a found-file count, a native or banner ad slot and an
 * OK button that plays a fullscreen ad before going back. Values set in newInstance feed
 * initViews. The two collectors started in onViewCreated react to ad-manager events and keep only
 * this screen's ad keys. The view model is shared with the parent fragment, so onBackPressed acts
 * on the parent's state, and adPosition carries a clicked interstitial's key over to the next
 * Completed event.
 */
package melbenex.app.recoverall.ui.main.recovery

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import ads.state.AdEvent
import ads.state.AdLoadState
import app.databinding.ResultDialogBinding
import melbenex.recoveryapp.exts.argument
import melbenex.recoveryapp.exts.viewBinding
import melbenex.app.recoverall.common.IntentHelper
import melbenex.app.recoverall.data.FileViewType
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.show
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow

class CompleteScanFragment : CompleteScanFragmentBase(R.layout.fragment_scan_done) {

    companion object {
        fun newInstance(
            numberOfFileFound: Long,
            messageScanEmpty: String,
            fileViewType: FileViewType
        ): CompleteScanFragment {
            // The values go through the argument() delegates rather than a constructor.
            return CompleteScanFragment().apply {
                this.numberOfFileFound = numberOfFileFound
                this.messageScanEmpty = messageScanEmpty
                this.fileViewType = fileViewType
            }
        }
    }

    private val binding: ResultDialogBinding by viewBinding(ResultDialogBinding::bind)
    private var numberOfFileFound: Long by argument()
    private var messageScanEmpty: String by argument()
    private var fileViewType: FileViewType by argument()

    /**
     * Scoping to requireParentFragment() shares the parent's instance; it throws if this fragment
     * is not hosted as a child fragment.
     */
    override val viewModel: RecoveryAppViewModel by viewModels({ requireParentFragment() })
    override val screenViewType = ScreenViewType.ScanComplete
    /**
     * Holds the key of the last clicked interstitial; NONE means there is no pending click.
     */
    private var adPosition: KeyAdPosition = KeyAdPosition.NONE
    override fun onViewCreated() {
        super.onViewCreated()
        observeBannerNativeAds()
        observeInterstitialAds()
    }

    /**
     * Starts loading both this screen's native or banner slot and the OK-button fullscreen ad
     * early, so they may be ready when the view appears or OK is tapped.
     */
    override fun preloadAds() {
        super.preloadAds()
        adManager.preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE)
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_OK_IN_SCAN_COMPLETE
        )
    }

    /**
     * Does not navigate itself; going back happens in observeInterstitialAds when a Completed
     * event arrives.
     */
    override fun showFullscreenAd() {
        adManager.showAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_OK_IN_SCAN_COMPLETE,
        )
    }

    override fun onDestroyView() {
        // Releases this screen's native or banner ad before the base class tears down the view.
        adManager.resetAd(KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE)
        super.onDestroyView()
    }
    override fun initViews() {
        // With zero found, the caller's empty message is shown and the count view stays as it is.
        // With, say, 12 found, the count view is hidden and the message is built from fileViewType
        // and 12.
        if (numberOfFileFound == 0L) {
            binding.messageText.setText(messageScanEmpty)
        } else {
            binding.tvTotalFileFound.hide()
            binding.messageText.setText(
                IntentHelper.buildScanCompleteText(
                    requireContext(),
                    fileViewType,
                    numberOfFileFound
                )
            )
        }
        // Runs in both branches, even when the view was hidden above.
        binding.tvTotalFileFound.text = numberOfFileFound.toString()
        binding.okText.setOnClickListener {
            showFullscreenAd()
        }
    }

    private fun observeBannerNativeAds() {
        // adEvents is a shared stream carrying every ad position, so each branch checks the key
        // before touching the layout.
        collectFlow(
            flow = adManager.adEvents,
            state = Lifecycle.State.CREATED,
        ) { result: AdLoadState ->
            when (result) {
                is AdLoadState.Loading -> {
                    if (result.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE) {
                        // Loading sets up the layout type and shows it before the ad arrives;
                        // LoadFailed hides it again.
                        binding.layoutBannerNative.setGoogleAdType(result.googleAdType, result.nativeTypeSize)
                        binding.layoutBannerNative.show()
                    }
                }
                is AdLoadState.NativeLoaded -> {
                    if (result.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE) {
                        binding.layoutBannerNative.setNativeAd(result.nativeAd, result.nativeAdPlace)
                    }
                }
                is AdLoadState.BannerLoaded -> {
                    if (result.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE) {
                        binding.layoutBannerNative.setBannerAdView(result.bannerAd)
                    }
                }

                is AdLoadState.LoadFailed -> {
                    if (result.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE) {
                        binding.layoutBannerNative.hide()
                    }
                }
            }
        }
    }


    private fun observeInterstitialAds() {
        collectFlow(adManager.loadState) { result ->
            when (result) {
                is AdEvent.Completed -> {
                    // After an earlier click, Completed navigates back whatever its key is and
                    // resets adPosition so it happens once. The return skips the key check below,
                    // which would otherwise call onBackPressed a second time.
                    if(adPosition == KeyAdPosition.KEY_FULLSCREEN_OK_IN_SCAN_COMPLETE){
                        adPosition= KeyAdPosition.NONE
                        viewModel.onBackPressed()
                        return@collectFlow
                    }
                    // Without a pending click, only Completed for this screen's fullscreen key
                    // goes back.
                    when (result.keyAdPosition) {
                        KeyAdPosition.KEY_FULLSCREEN_OK_IN_SCAN_COMPLETE ->
                            viewModel.onBackPressed()
                        else -> {
                        }
                    }
                }
                is AdEvent.InterstitialClicked ->{
                    // Records the key of any clicked interstitial, not just this screen's; the
                    // next Completed checks it.
                    adPosition = result.keyAdPosition
                }
                else -> Unit
            }
        }
    }
}

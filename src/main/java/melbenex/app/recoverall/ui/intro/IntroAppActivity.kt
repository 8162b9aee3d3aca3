/*
 * Runs the intro pager and its two ad slots. On create it sets up the pages, starts loading the
 * fullscreen ad used for leaving, and starts two collectors. One waits for that ad's Completed
 * event to open home; the other drives the bottom native frame from load states. Skip and the last
 * Next only ask for the ad to show, and the move to home happens in the collector.
 */
package melbenex.app.recoverall.ui.intro

import ads.state.AdEvent
import ads.state.AdLoadState
import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityIntroductionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import melbenex.app.recoverall.common.LocaleHelper
import melbenex.app.recoverall.ui.adapter.IntroPagerAdapter
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.show
import javax.inject.Inject

/**
 * The three intro pages. Next turns the page, and on the last page, like Skip, leaves for home
 * once the intro's fullscreen ad has completed.
 */
@AndroidEntryPoint
class IntroAppActivity : Hilt_IntroAppActivity() {
    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    @Inject
    lateinit var adsManager: GoogleAdManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepo

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityIntroductionBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val pager = binding.viewPager
        // The pages are fragments kept by this activity's fragment manager and lifecycle.
        pager.adapter = IntroPagerAdapter(supportFragmentManager, lifecycle)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.dotsIndicator.selectedPosition = position
                // Each page loads the bottom banner when the config allows it there, else hides it.
                val config = remoteConfigRepository.introConfig
                // The position picks the matching flag: page 0 reads showNativeAdPage1 and page 2
                // reads showNativeAdPage3. The list has three entries, so the pager must not have
                // more than three pages. A true flag only asks for a load; the frame shows once a
                // load state arrives.
                if (listOf(config.showNativeAdPage1, config.showNativeAdPage2, config.showNativeAdPage3)[position]) {
                    adsManager.preloadAd(this@IntroAppActivity, KeyAdPosition.KEY_NATIVE_BANNER_INTRO_BOTTOM)
                } else {
                    binding.bannerNative.hide()
                }
            }
        })
        binding.skipText.setVisibleOrGone(remoteConfigRepository.introConfig.enableButtonSkip)
        binding.skipText.setOnClickListener { leaveIntro() }
        binding.nextText.setOnClickListener {
            // With no adapter the count falls back to 1 and last is 0, so Next leaves at once;
            // with three pages last is 2.
            val last = (pager.adapter?.itemCount ?: 1) - 1
            if (pager.currentItem < last) pager.currentItem = pager.currentItem + 1 else leaveIntro()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only Completed for the intro's fullscreen position counts; other events and
                // positions are ignored, so without that event the screen stays.
                adsManager.loadState.collect { event ->
                    if (event is AdEvent.Completed &&
                        event.keyAdPosition == KeyAdPosition.KEY_FULLSCREEN_INTRO_OPEN_MAIN_SCREEN
                    ) {
                        openMain()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // As home's bottom banner: a failed load (also a paid user's) hides the frame.
                adsManager.adEvents.collect { state ->
                    when {
                        // Every branch also checks the position, because this flow carries states
                        // for all slots.
                        state is AdLoadState.Loading && state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_INTRO_BOTTOM -> {
                            binding.bannerNative.setGoogleAdType(state.googleAdType, state.nativeTypeSize)
                            binding.bannerNative.show()
                        }
                        state is AdLoadState.LoadFailed && state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_INTRO_BOTTOM ->
                            binding.bannerNative.hide()
                        state is AdLoadState.BannerLoaded && state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_INTRO_BOTTOM -> {
                            binding.bannerNative.show()
                            binding.bannerNative.setBannerAdView(state.bannerAd)
                        }
                        state is AdLoadState.NativeLoaded && state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_INTRO_BOTTOM -> {
                            binding.bannerNative.show()
                            binding.bannerNative.setNativeAd(state.nativeAd, state.nativeAdPlace)
                        }
                    }
                }
            }
        }
        // The two-argument form resolves isPremium to true through GoogleAdManager's defaults, and
        // it starts here before any leaveIntro call can show the ad.
        adsManager.loadFullscreenAd(this, KeyAdPosition.KEY_FULLSCREEN_INTRO_OPEN_MAIN_SCREEN)
    }

    override fun onDestroy() {
        // Only the native banner is reset; the fullscreen position is left as it is.
        adsManager.resetAd(KeyAdPosition.KEY_NATIVE_BANNER_INTRO_BOTTOM)
        super.onDestroy()
    }

    private fun leaveIntro() {
        // Resolves to showAd(this, position, false); this method does not navigate.
        adsManager.showAd(this, KeyAdPosition.KEY_FULLSCREEN_INTRO_OPEN_MAIN_SCREEN)
    }

    private fun openMain() {
        // Without this check, a repeated Completed after the screen started finishing would open
        // home a second time.
        if (isFinishing) return
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        // Called after startActivity, alongside the task clear that also removes this screen.
        finish()
    }
}

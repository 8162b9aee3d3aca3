/*
 * Gives each content screen one fixed setup sequence and a back-press chain. onViewCreated
 * registers the back callback against the view's lifecycle, then calls the setup hooks in order,
 * from views through data and observers to ads. The hooks are empty by default, so a subclass
 * overrides only what it needs. A back press runs down a chain of overridable steps that ends in
 * closeScreen.
 */
package melbenex.recoveryapp.ui.base

import ads.factory.AdTracker
import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.ui.ScreenViewType
import javax.inject.Inject

/**
 * Base of the app's content screens. Once its view exists it runs the setup hooks below in a
 * fixed order, and it takes the back press while the view lives and hands it to [onBackPressed].
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    @Inject
    lateinit var adManager: GoogleAdManager

    @Inject
    lateinit var adTracker: AdTracker

    @Inject
    lateinit var adManager2: GoogleAdManager

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepo

    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    /** The screen this fragment shows. */
    abstract val screenViewType: ScreenViewType

    /** The view model the screen works with, when it has one. */
    open val viewModel: BaseViewModel?
        get() = null

    /**
     * One callback object serves the fragment's whole life and is enabled from the start;
     * closeScreen turns it off only for the press it passes on.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        onViewCreated()
        initViews()
        setupViews()
        initListeners()
        initData()
        initObservers()
        observeViewModels()
        observeFlows()
        onObservable()
        onObserveState()
        addContextListener()
        // The ad hooks run last, so they can rely on the views, data and observers set up before
        // them.
        initAds()
        loadAds()
        loadAd()
        preloadAds()
        loadNativeBanner()
    }

    open fun onViewCreated() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun initObservers() {}

    open fun observeViewModels() {}

    open fun observeFlows() {}

    open fun onObservable() {}

    open fun onObserveState() {}

    open fun addContextListener() {}

    open fun initAds() {}

    open fun loadAds() {}

    open fun loadAd() {}

    open fun preloadAds() {}

    open fun loadNativeBanner() {}

    open fun updateViews() {}

    open fun updateAdVisibility() {}

    /** Shows the ad a screen shows on its way back; none by default. */
    open fun showBackAd() {}

    open fun showFullscreenAd() {}

    /** Called when the host switches between screens; [isShown] tells whether this one is in front. */
    open fun onScreenViewTypeChanged(currentScreenViewType: ScreenViewType, isShown: Boolean) {}

    open fun onScreenVisible(currentScreenViewType: ScreenViewType, isVisible: Boolean) {}

    open fun onScreenChanged(currentScreenViewType: ScreenViewType, isShown: Boolean) {}

    open fun showRequestStoragePermissionUI(currentScreenViewType: ScreenViewType, showUi: Boolean) {}

    open fun getCurrentScreenViewType(): ScreenViewType = screenViewType

    /** The back press: by default the screen goes back the way the host goes back. */
    open fun onBackPressed() {
        handleBackPressed()
    }

    open fun handleBackPressed() {
        handleBack()
    }

    open fun handleBack() {
        showBackAdOrFinish()
    }

    open fun showBackAdOrFinish() {
        onBack()
    }

    open fun onBack() {
        navigateBack()
    }

    open fun navigateBack() {
        closeScreen()
    }

    /** Passes the back press on to the host, as if this screen did not take it. */
    open fun closeScreen() {
        // A detached fragment returns at once, since requireActivity would throw.
        if (!isAdded) return
        // The dispatcher gives the press to the most recently added enabled callback. With this
        // one off, the press reaches the next callback or the activity's default, and turning it
        // back on brings the next press here again.
        backPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }
}

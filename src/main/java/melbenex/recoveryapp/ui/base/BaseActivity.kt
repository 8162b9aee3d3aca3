/*
 * Base activity that hosts fragments in one container, ties its view model's resumed flag to the
 * activity lifecycle, and routes the view model's events. onCreate runs onFirstLaunch only on a
 * fresh start, then applies fullscreen, starts event collection and calls setupViews, in that
 * order. While paused, collected events only set a pending flag in the view model. onResume clears
 * that flag and handles the value from pendingEvent(). Fragments are tagged with their class name,
 * and each transaction pushes one back stack entry under that tag.
 */
package melbenex.recoveryapp.ui.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import event.BaseEvent
import melbenex.app.recoverall.common.LocaleHelper
import utils.ActivityUtils.hideSystemUI
import melbenex.recoveryapp.exts.TransitionType
import kotlinx.coroutines.launch
import res.TransitionAnim

abstract class BaseActivity<E : BaseEvent, VM : BaseViewModel>(
    @LayoutRes layoutId: Int,
) : AppCompatActivity(layoutId) {

    /**
     * Runs for every instance during construction, before onCreate, so vector drawables referenced
     * from resources can be inflated through the compat loader.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    abstract fun onFirstLaunch()

    /**
     * Typed as BaseViewModel rather than VM; onCreate already reads it through applyFullscreen, so
     * subclasses must be able to return it from then on.
     */
    abstract val viewModel: BaseViewModel

    /**
     * Id of the view that addFragment and replaceFragment put fragments into; it must exist in the
     * layout passed to the constructor.
     */
    @IdRes
    abstract fun getContainerId(): Int

    /**
     * Adds [fragment] to the container, tagged with its class name.
     * An existing back stack entry with the same tag is popped first.
     */
    fun addFragment(
        fragment: Fragment,
        transitionType: TransitionType? = null,
        isFake: Boolean? = null,
    ) {
        val fragManager = supportFragmentManager
        val tag = fragment.javaClass.name

        // If a fragment of the same class is already registered, the back stack is popped through
        // the entry carrying this tag before the new transaction is built.
        fragManager.findFragmentByTag(tag)?.let {
            fragManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        fragManager.beginTransaction().apply {
            if (transitionType != null) {
                // Only whether transitionType is null matters; any value picks the same enter,
                // exit and pop-exit animations, and 0 leaves the pop-enter side unanimated.
                setCustomAnimations(
                    TransitionAnim.enter,
                    TransitionAnim.exit,
                    0,
                    TransitionAnim.popExit,
                )
            }
            setReorderingAllowed(true)
            // Adds the fragment still registered under the tag if one is found, otherwise the
            // passed instance; add keeps the current container content underneath.
            add(
                getContainerId(),
                fragManager.findFragmentByTag(tag) ?: fragment,
                tag,
            )
            // Every call pushes an entry named by the tag, which a later call for the same class
            // looks up in its pop step.
            addToBackStack(tag)
            commit()
        }
    }

    /**
     * Replaces the container content with [fragment], tagged with its class name.
     * An existing back stack entry with the same tag is popped first.
     */
    fun replaceFragment(
        fragment: Fragment,
        transitionType: TransitionType? = null,
        isFake: Boolean? = null,
    ) {
        val fragManager = supportFragmentManager
        val tag = fragment.javaClass.name
        fragManager.findFragmentByTag(tag)?.let {
            fragManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        fragManager.beginTransaction().apply {
            if (transitionType != null) {
                setCustomAnimations(
                    TransitionAnim.enter,
                    TransitionAnim.exit,
                    0,
                    TransitionAnim.popExit,
                )
            }
            setReorderingAllowed(true)
            // Same flow as addFragment, but replace removes what is in the container first, so
            // only the new fragment stays attached there.
            replace(
                getContainerId(),
                fragManager.findFragmentByTag(tag) ?: fragment,
                tag,
            )
            addToBackStack(tag)
            commit()
        }
    }

    private fun suspendViewModel() {
        viewModel.setResumed(false)
    }

    /**
     * Marks the view model resumed before draining, so events collected from here on are handled
     * at once; only the value returned by pendingEvent() is handled, however many events arrived
     * while paused.
     */
    private fun resumeViewModel() {
        viewModel.setResumed(true)
        if (viewModel.hasPendingEvent()) {
            viewModel.setHasPendingEvent(false)
            handleEvent(viewModel.pendingEvent())
        }
    }

    open fun observeEvents() {
        val events = viewModel.events()

        lifecycleScope.launch {
            // CREATED keeps collection running through pause and stop, which is why each event is
            // checked against the resumed flag instead of being handled directly.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                events.collect { event ->
                    // Events arriving while paused are handled on the next resume
                    if (viewModel.isResumed()) {
                        handleEvent(event)
                    } else {
                        viewModel.setHasPendingEvent(true)
                    }
                }
            }
        }
    }

    /**
     * By default the event goes back to the view model's sendEvent; subclasses override this to
     * react to it.
     */
    open fun handleEvent(event: BaseEvent) {
        viewModel.sendEvent(event)
    }

    open fun applyFullscreen() {
        if (viewModel.isFullscreen()) {
            hideSystemUI(this)
        }
    }

    open fun setupViews() {}

    /**
     * Every resource lookup in this activity goes through the context returned by
     * LocaleHelper.wrapContext.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null only on a fresh start, so onFirstLaunch is skipped when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            onFirstLaunch()
        }

        applyFullscreen()
        observeEvents()
        setupViews()
    }

    override fun onPause() {
        // The flag is cleared before super.onPause, so events collected while pausing are
        // deferred.
        suspendViewModel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumeViewModel()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied on every focus change, not only in onCreate, so the state set by hideSystemUI
        // is restored when focus returns.
        applyFullscreen()
    }
}

/*
 * Base fragment that hosts child fragments in its own container, defers its view model's events
 * while paused, and turns the system back press into a child pop or an app exit. onViewCreated
 * runs onFirstCreate only without saved state, then initObservers, setupViews and the back
 * callback registration, in that order. Event routing mirrors BaseActivity. onPause clears the
 * view model's resumed flag, and while it is false, collected events only raise a pending flag.
 * onResume then handles the pending event. Child transactions tag each fragment with its class
 * name and push one back stack entry per call.
 */
package melbenex.recoveryapp.ui.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.AppExitUtils
import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import event.BaseEvent
import extensions.isActivityUnavailable
import melbenex.recoveryapp.exts.TransitionType
import melbenex.recoveryapp.local.SharePrefLocal
import javax.inject.Inject
import res.TransitionAnim

abstract class BaseAppFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Field injected; reading one of these before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepo

    @Inject
    lateinit var googleAdManager: GoogleAdManager


    abstract fun getViewModel(): BaseViewModel
    /**
     * Container for addChildFragment and replaceChildFragment; childFragmentManager must find it
     * in this fragment's view.
     */
    abstract fun getChildContainerId(): Int

    /**
     * Enabled from construction, so once registered it takes every back press while this
     * fragment's view exists.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }

    /**
     * Adds [fragment] to the child container, tagged with its class name.
     * An existing back stack entry with the same tag is popped first.
     */
    fun addChildFragment(
        fragment: Fragment,
        transitionType: TransitionType? = null,
    ) {
        val fragManager = childFragmentManager
        val tag = fragment.javaClass.name
        // Same pop-then-commit flow as BaseActivity.addFragment, but on childFragmentManager and
        // this fragment's child container.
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
            add(
                getChildContainerId(),
                fragManager.findFragmentByTag(tag) ?: fragment,
                tag,
            )
            addToBackStack(tag)
            commit()
        }
    }

    /**
     * Replaces the child container content with [fragment], tagged with its class name.
     * An existing back stack entry with the same tag is popped first.
     */
    fun replaceChildFragment(
        fragment: Fragment,
        transitionType: TransitionType? = null,
    ) {
        val fragManager = childFragmentManager
        val tag = fragment.javaClass.name
        // As in addChildFragment, but replace empties the child container before the new fragment
        // is attached.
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
            replace(
                getChildContainerId(),
                fragManager.findFragmentByTag(tag) ?: fragment,
                tag,
            )
            addToBackStack(tag)
            commit()
        }
    }

    /**
     * Called from onResume: flags the view model resumed, then, if the pending flag was set,
     * clears it and handles the value of pendingEvent() once.
     */
    private fun processPendingEvents() {
        getViewModel().run {
            setResumed(true)
            if (hasPendingEvent()) {
                setHasPendingEvent(false)
                handleEvent(pendingEvent())
            }
        }
    }

    private fun registerBackCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again by the next onViewCreated.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeEvents() {
        // Collection is handed to observeFlow with this fragment and the view model's event flow;
        // the handler decides for each event whether to handle it now or defer it.
        observeFlow(
            this@BaseAppFragment, getViewModel().events()
        ) { event ->
            // Events arriving while paused are handled on the next resume
            if (getViewModel().isResumed()) {
                handleEvent(event)
            } else {
                getViewModel().setHasPendingEvent(true)
            }
        }
    }

    open fun handleEvent(event: BaseEvent) {
        getViewModel().sendEvent(event)
    }

    /**
     * Open so subclasses can intercept back; the default never passes the press on to the
     * activity's own back handling.
     */
    open fun handleBackPress() {
        if (requireActivity().isActivityUnavailable()) return

        // No pop while the parent manager's state is saved, since popping the back stack after
        // onSaveInstanceState throws IllegalStateException.
        if (!requireActivity().isFinishing &&
            !requireActivity().isDestroyed &&
            !parentFragmentManager.isStateSaved
        ) {
            val backStackCount = childFragmentManager.backStackEntryCount

            // The first child added already makes one entry, so with a count of 1, back exits the
            // app instead of popping to an empty container; with 3 entries it pops to 2.
            if (backStackCount > 1) {
                childFragmentManager.popBackStack()
            } else {
                AppExitUtils.exitApp(requireActivity())
            }
        }
    }

    open fun setupViews() {}

    open fun initObservers() {
        observeEvents()
    }

    open fun onFirstCreate() {}

    override fun onPause() {
        super.onPause()
        // Cleared after super.onPause, so events arriving from here until the next onResume only
        // set the pending flag.
        getViewModel().setResumed(false)
    }

    override fun onResume() {
        super.onResume()
        processPendingEvents()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Null only when the fragment is created fresh, not when it is restored, so onFirstCreate
        // is skipped on restoration.
        if (savedInstanceState == null) {
            onFirstCreate()
        }
        // Observers start before setupViews, and the back callback is registered last, each time a
        // view is created.
        initObservers()
        setupViews()
        registerBackCallback()
    }

    companion object
}

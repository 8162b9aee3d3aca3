/*
 * Hosts the home screen as a child fragment in a fixed container and routes each home event either
 * to a back press or to swapping in a new HomeFragment. Events from the base class enter through
 * handleEvent, and the first creation opens home through the same dispatch path.
 */
package melbenex.app.recoverall.ui.main.home

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import event.BaseEvent

@AndroidEntryPoint
class ParentHomeFragment : HiltParentHomeFragment(R.layout.fragment_base_home) {
    private val parentViewModel: ParentHomeViewModel by viewModels()

    private val containerId: Int = R.id.main_host_container

    override fun onFirstCreate() {
        // Opening home goes through dispatchEvent, so it takes the same route as events delivered
        // later.
        dispatchEvent(HomeEvent.OpenHome)
    }

    override fun getViewModel(): ParentHomeViewModel
        = parentViewModel

    fun dispatchEvent(event: HomeEvent) {
        when (event) {
            HomeEvent.NavigateBack -> {
                handleBackPress()
            }
            HomeEvent.OpenHome -> {
                // Each OpenHome builds a fresh HomeFragment that replaces whatever child is in the
                // container.
                replaceFragment(HomeFragment())
            }
        }
    }

    override fun getChildContainerId(): Int
        {
            return containerId
        }

    private fun replaceFragment(fragment: Fragment) = replaceChildFragment(fragment)

    override fun handleEvent(event: BaseEvent) {
        dispatchEvent(event as HomeEvent)
    }
}

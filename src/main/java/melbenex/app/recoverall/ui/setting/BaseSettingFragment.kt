package melbenex.app.recoverall.ui.setting

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.Intent
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import event.BaseEvent
import melbenex.app.recoverall.common.IntentHelper
import melbenex.app.recoverall.ui.dialog.DialogFeedbackApp
import melbenex.app.recoverall.ui.dialog.DialogRateApp
import melbenex.app.recoverall.ui.language.SettingLanguageActivity

/**
 * Host of the settings screen: it shows [SettingFragment] and acts on the entries its rows send
 * (language, rating, sharing). Back from the settings screen closes the host.
 */
@AndroidEntryPoint
class BaseSettingFragment : Hilt_BaseSettingFragment(R.layout.fragment_base_setting) {
    /**
     * The view model is scoped to this host, so a child that asks its parent fragment for it
     * shares this instance.
     */
    private val settingViewModel: ParentSettingViewModel by viewModels()

    override fun getViewModel(): ParentSettingViewModel = settingViewModel

    override fun getChildContainerId(): Int = R.id.setting_host_container

    /**
     * This runs only on first creation. Replacing again after a restore would discard the child
     * that the fragment manager brought back.
     */
    override fun onFirstCreate() {
        replaceChildFragment(SettingFragment())
    }

    override fun handleEvent(event: BaseEvent) {
        when (event) {
            SettingEntry.ChangeLanguage ->
                startActivity(Intent(requireContext(), SettingLanguageActivity::class.java))
            SettingEntry.Rating -> showRateApp()
            SettingEntry.Share -> IntentHelper.shareApp(requireContext())
            // No consent form is part of this build, so the consent row never shows.
            else -> Unit
        }
    }

    /** Low ratings go on to the feedback dialog; high ones have opened the store already. */
    private fun showRateApp() {
        val dialog = DialogRateApp.newInstance(false)
        dialog.callback = { isRated ->
            if (!isRated) DialogFeedbackApp().show(childFragmentManager, null)
        }
        dialog.show(childFragmentManager, DialogRateApp.TAG)
    }

    /** At the settings screen itself, back leaves the host for the screen below. */
    override fun handleBackPress() {
        // More than one back-stack entry means a screen is stacked above the settings screen, and
        // the base handling pops it.
        if (childFragmentManager.backStackEntryCount > 1) {
            super.handleBackPress()
        } else if (!parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack()
        }
    }
}

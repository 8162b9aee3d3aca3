/*
 * Lists languages with the current one checked and saves the checked one on Done. The current
 * language comes from DeviceInfo and falls back to the saved preference when blank. Done saves and
 * applies the choice, then starts the next screen with the task cleared. Subclasses decide only
 * whether this is the first-start flow.
 */
package melbenex.app.recoverall.ui.language

import ads.factory.AdTracker
import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import melbenex.app.recoverall.common.LocaleHelper
import melbenex.app.recoverall.ui.adapter.OptionListAdapter
import melbenex.app.recoverall.ui.intro.IntroAppActivity
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.recoveryapp.data.FileCategory
import melbenex.recoveryapp.local.AppPrefsHelper
import melbenex.recoveryapp.local.SharePrefLocal
import utils.DeviceInfo
import javax.inject.Inject

/**
 * The language list. Done saves the chosen language and applies it; from the splash the app then
 * goes on to the intro (when the config shows it) or home, from the settings it restarts home in
 * the new language.
 */
abstract class BaseChangeLanguageActivity : Hilt_BaseChangeLanguageActivity() {
    @Inject
    lateinit var adsManager: GoogleAdManager

    @Inject
    lateinit var appExecutors: AdTracker

    @Inject
    lateinit var appPreferences: SharePrefLocal

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepo

    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    private lateinit var optionAdapter: OptionListAdapter

    /** True when the screen is a step of the first start, false when opened from the settings. */
    abstract fun isSplashFlow(): Boolean

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        optionAdapter = OptionListAdapter(false, appExecutors)
        // The layout must contain rvLanguage and tvDone; if either view is missing, the !! fails
        // here with a NullPointerException.
        findViewById<RecyclerView>(R.id.rvLanguage)!!.adapter = optionAdapter
        // An empty or blank value from DeviceInfo falls back to AppPrefsHelper's saved language.
        val current = DeviceInfo.getCurrentLanguage(this).ifBlank { AppPrefsHelper.getSavedLanguage(this) }
        optionAdapter.submitList(languageOptions(current))
        findViewById<View>(R.id.tvDone)!!.setOnClickListener { onDone() }
    }

    private fun onDone() {
        // With no checked row, Done returns without saving or leaving; with several checked rows,
        // the first one wins.
        val chosen = optionAdapter.currentList.map { it as FileCategory }.firstOrNull { it.isSelected } ?: return
        // The language is saved before the next screen starts, so that screen is created after the
        // language is applied.
        saveLanguage(this, chosen.id)
        // The splash flow with the intro switched on goes to the intro; the splash flow with the
        // intro off, and the settings flow, both go home.
        val next = when {
            isSplashFlow() && remoteConfigRepo.appConfig.displayIntroApp -> IntroAppActivity::class.java
            else -> MainActivity::class.java
        }
        // Clearing the task drops every screen built under the old language.
        startActivity(Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    companion object {
        private val LANGUAGES = listOf(
            "en" to "English",
            "vi" to "Tiếng Việt",
            "es" to "Español",
            "fr" to "Français",
            "pt" to "Português",
            "ar" to "العربية",
        )

        /** One row a language; the row of [selected] is checked. */
        fun languageOptions(selected: String): List<FileCategory> =
            LANGUAGES.map { (code, name) -> FileCategory(code, name, R.drawable.ic_language, isSelected = code == selected) }

        /** Saves [language] as the user's choice and applies it to [activity] and later screens. */
        fun saveLanguage(activity: Activity, language: String) {
            DeviceInfo.saveCurrentLanguage(activity, language)
            AppPrefsHelper.applyLanguage(activity, language)
        }
    }
}

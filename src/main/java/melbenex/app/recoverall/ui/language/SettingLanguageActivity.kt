/*
 * Runs the base language screen with isSplashFlow reporting false, taken from a private var this
 * class never reassigns.
 */
package melbenex.app.recoverall.ui.language

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingLanguageActivity : BaseLanguageActivity() {

    private var languageChangeAllowed: Boolean = false

    override fun isSplashFlow(): Boolean = languageChangeAllowed

    companion object
}

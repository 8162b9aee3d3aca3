/*
 * Runs the BaseLanguageActivity screen with isSplashFlow reporting true, read from a field that
 * never changes; onCreate only calls the base implementation.
 */
package melbenex.app.recoverall.ui.language

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity : BaseLanguageActivity() {
    private val languageChangeAllowed: Boolean = true

    override fun isSplashFlow(): Boolean = languageChangeAllowed
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}

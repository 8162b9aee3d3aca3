/*
 * Supplies the application context on each call, as a function object returning Context.
 */
package melbenex.app.recoverall.ui.main

import android.app.Application
import android.content.Context

internal class ContextProvider(private val application: Application): () -> Context {
    override fun invoke(): Context = application.applicationContext
}

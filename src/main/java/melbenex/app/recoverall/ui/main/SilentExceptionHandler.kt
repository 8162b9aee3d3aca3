/*
 * Coroutine context element keyed by the supplied key; as a CoroutineExceptionHandler, it stops
 * uncaught coroutine failures from reaching the default handler.
 */
package melbenex.app.recoverall.ui.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SilentExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored.
    }
}

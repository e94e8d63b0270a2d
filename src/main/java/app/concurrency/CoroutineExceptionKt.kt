package app.concurrency

import j9.MiscUtils
import kotlin.coroutines.CoroutineContext

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // use the specified handler if it is available
    try {
        // A handler in the context takes precedence; if it returns normally, nothing else runs.
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        var handled = exception
        // Handling coroutine exception threw another exception
        if (t !== exception) {
            handled = RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                addSuppressed(exception) // add original exception as suppressed
            }
        }
        MiscUtils.handleCoroutineException(context, handled)
        return
    }
    // otherwise fall back to the default handling
    MiscUtils.handleCoroutineException(context, exception)
}

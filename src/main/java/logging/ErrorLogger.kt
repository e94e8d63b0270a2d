package logging

import android.util.Log
import corelogging.Logger
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

/**
 * The app's log of messages and errors: each call goes to logcat and to every Logger added to
 * [loggers]. The calls that take a fallback return it, so that a caller can log and go on.
 */
object ErrorLogger {
    private const val TAG = "MEDIA_APP"

    val loggers: MutableList<Logger> = CopyOnWriteArrayList()

    fun log(message: String) {
        Log.d(TAG, message)
        loggers.forEach { it.debug(message, null) }
    }

    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
        loggers.forEach { it.exception(throwable) }
    }

    fun log(throwable: Throwable, details: Any?) {
        log(if (details == null) throwable else IllegalStateException("$details", throwable))
    }

    fun logMessage(message: String) = log(message)

    fun logWarning(message: String) {
        Log.w(TAG, message)
        loggers.forEach { it.record(message, null) }
    }

    fun logWarning(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = log(throwable)

    fun <T> logError(exception: Throwable, fallbackValue: T): T = logAndReturn(exception, fallbackValue)

    fun logErrorWithMessage(throwable: Throwable, message: String) = log(throwable, message.ifEmpty { null })

    fun <T> logAndReturn(throwable: Throwable, fallback: T): T {
        log(throwable)
        return fallback
    }

    fun logException(throwable: Throwable) = log(throwable)

    fun logNonFatal(throwable: Throwable) = log(throwable)

    fun recordException(throwable: Throwable) = log(throwable)

    fun e(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun report(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun <T> report(throwable: Throwable, fallback: T): T = logAndReturn(throwable, fallback)

    fun <T> reportError(throwable: Throwable, fallback: T? = null): T? = logAndReturn(throwable, fallback)

    fun <T> reportAndReturn(throwable: Throwable, fallback: T): T = logAndReturn(throwable, fallback)

    fun <T> reportErrorAndReturn(throwable: Throwable, fallback: T): T = logAndReturn(throwable, fallback)

    fun reportNonFatal(throwable: Throwable) = log(throwable)

    fun <T> reportNonFatalWith(throwable: Throwable, fallback: T): T = logAndReturn(throwable, fallback)

    /** Runs a scheduled task unless it was disposed first; what it throws is logged, not thrown. */
    fun task(disposable: Disposable, context: CoroutineContext, runnable: Runnable) {
        if (disposable.isDisposed) return
        try {
            runnable.run()
        } catch (e: Throwable) {
            log(e, context)
        }
    }
}

fun logError(throwable: Throwable) = ErrorLogger.log(throwable)

fun logError(message: String) = ErrorLogger.log(IllegalStateException(message))

fun logWarning(throwable: Throwable) = ErrorLogger.logWarning(throwable)

/** Logs the receiver. */
@JvmName("logReceiver")
fun Throwable.logError() = ErrorLogger.log(this)

fun <T> logErrorWithFallback(throwable: Throwable, fallback: T): T = ErrorLogger.logAndReturn(throwable, fallback)

/** Logs an exception that the caller did not expect. */
fun Throwable.logUnexpected() = ErrorLogger.log(this)

/** Logs a mistake in the app's own use of its code; [fatal] also throws it. */
fun logDeveloperError(throwable: Throwable, fatal: Boolean) {
    ErrorLogger.log(throwable)
    if (fatal) throw throwable
}

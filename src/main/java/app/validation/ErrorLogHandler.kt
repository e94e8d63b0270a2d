package app.validation

import app.logging.ErrorLogger
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable

object ErrorLogHandler : Function<Throwable, Completable> {
    /**
     * Reports the throwable and maps it to Completable.complete() instead of rethrowing it.
     */
    override fun apply(it: Throwable): Completable {
        ErrorLogger.report(it)
        return Completable.complete()
    }
}

package app.validation

import app.logging.ErrorLogger
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.e_2

object ErrorLogHandler : Function<Throwable, e_2> {
    /**
     * Reports the throwable and maps it to e_2.a instead of rethrowing it.
     */
    override fun apply(it: Throwable): e_2 {
        ErrorLogger.report(it)
        return e_2.a
    }
}

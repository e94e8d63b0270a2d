package common.rx

import app.error.toErrorCode
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Rx functions that several repositories share. */
object SharedFunctions {
    /** Resumes a failed Single with a QueryErrorThrowable that keeps the message and its error code. */
    @JvmField
    val ERROR_RESUME = Function<Throwable, Single<Nothing>> { Single.error(QueryErrorThrowable(it.toErrorCode(), it.message)) }
}

/*
 * Maps a failed request's throwable to an ErrorCode. The when checks its branches from the top
 * down, so UnknownHostException and ConnectException, both of them IOExceptions, must stay above
 * the IOException branch, or they would come out as unknown network errors.
 */
package app.error

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

/** Tells which error state a failed request shows. */
object ErrorClassifier {
    @JvmStatic
    fun classify(throwable: Throwable): ErrorCode = when (throwable) {
        is QueryErrorThrowable -> throwable.queryError
        is UnknownHostException, is ConnectException -> ErrorCode.NETWORK_NO_CONNECTIVITY
        is IOException -> ErrorCode.NETWORK_UNKNOWN_ERROR
        else -> ErrorCode.UNKNOWN_ERROR
    }
}

fun Throwable.toErrorCode(): ErrorCode = ErrorClassifier.classify(this)

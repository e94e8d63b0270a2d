package app.exception

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable

/**
 * The errors that the response mappers throw when the data that they need is absent.
 */
object ExceptionFactory {
    fun missingData(): QueryErrorThrowable = QueryErrorThrowable(ErrorCode.CONTENT_NOT_FOUND_ERROR, null)
}

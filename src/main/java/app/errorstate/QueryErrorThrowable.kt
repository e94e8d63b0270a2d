/*
 * Carries an ErrorCode and optional text through error channels, for ErrorStateMapper to read.
 */
package app.errorstate

data class QueryErrorThrowable(
    val queryError: ErrorCode,
    val errorText: String?
) : Throwable()

package app.errorstate

/**
 * Why a query failed; ErrorStateMapper picks the error page from it.
 */
enum class ErrorCode {
    BACKEND_ERROR,
    CONTENT_NOT_FOUND_ERROR,
    NETWORK_CLIENT_ERROR,
    NETWORK_NOT_FOUND,
    NETWORK_NO_CONNECTIVITY,
    NETWORK_UNKNOWN_ERROR,
    UNKNOWN_ERROR,
    URL_SCHEME_NOT_RECOGNIZED_ERROR,
}

package app.auth.tokens

/**
 * A token refresh that failed, with the [reason] that decides what follows.
 */
class TokenRefreshException(val reason: Reason, message: String? = null) : Exception(message) {
    /** In the order that the refresher branches on. */
    enum class Reason { NO_MUSIC_RIGHTS, INVALID_REQUEST, MISSING_TOKENS, INTERNAL_SERVER_ERROR }
}

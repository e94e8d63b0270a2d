package app.auth.tokens

/**
 * A token refresh that failed, with the [reason] that decides what follows. Unchecked, so that the
 * refresher's blocking wait rethrows it as it is (it wraps a checked one) and its catch sees it.
 */
class TokenRefreshException(val reason: Reason, message: String? = null) : RuntimeException(message) {
    /** In the order that the refresher branches on. */
    enum class Reason { NO_MUSIC_RIGHTS, INVALID_REQUEST, MISSING_TOKENS, INTERNAL_SERVER_ERROR }
}

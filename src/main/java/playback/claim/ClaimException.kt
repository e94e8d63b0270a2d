package playback.claim

/**
 * A play token claim that failed, and why: the media action flow claims again when no token was
 * there to check.
 */
class ClaimException(val type: Type) : Exception(type.name) {
    enum class Type { CANT_CLAIM_WITHOUT_TOKEN }
}

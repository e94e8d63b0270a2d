package app.crypto

/** Why the user's session ended; UNSET while signed in. */
enum class LogoutReason {
    UNSET,
    FORCED,
    NO_MUSIC_RIGHTS,
    MANUALLY_TRIGGERED,
}

/** The same reasons, under the name that the token refresher uses. */
typealias SignOutReason = LogoutReason

/** The same reasons, under the name that the settings screen's logout uses. */
typealias SyncTriggerReason = LogoutReason

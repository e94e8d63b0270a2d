package app.crypto

/** Why the user's session ended; UNSET while signed in. LogoutPropertiesProvider reads them by position (unknown, manual, automatic, no music rights). */
enum class LogoutReason {
    UNSET,
    MANUALLY_TRIGGERED,
    FORCED,
    NO_MUSIC_RIGHTS,
}

/** The same reasons, under the name that the token refresher uses. */
typealias SignOutReason = LogoutReason

/** The same reasons, under the name that the settings screen's logout uses. */
typealias SyncTriggerReason = LogoutReason

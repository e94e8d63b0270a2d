package events

/** The profile error, app.events.ProfileError, under the name that these callers use. */
typealias ProfileErrorType = app.events.ProfileError

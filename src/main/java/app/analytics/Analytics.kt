package app.analytics

import app.crashlytics.UserActionLogger

/**
 * The trail of user actions, under the name that the playback and favourite toggles' wiring uses.
 */
typealias Analytics = UserActionLogger

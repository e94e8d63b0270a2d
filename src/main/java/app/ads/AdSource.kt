package app.ads

import app.crashlytics.UserActionLogger

/**
 * The player view model's user action trail (the mini player's binding logs each click to it).
 */
typealias AdSource = UserActionLogger

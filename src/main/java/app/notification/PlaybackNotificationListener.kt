package app.notification

import app.core.function.Action

/**
 * Action run to cancel the playback notification.
 */
interface PlaybackNotificationListener : Action

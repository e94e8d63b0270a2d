package app.playback.notification

/**
 * Exposes a NotificationSource through the MediaSessionSink interface.
 */
class NotificationUpdater(val source: NotificationSource) : MediaSessionSink

package app.playback.notification

import android.content.Context

/**
 * Supplies the notification; context is a constructor-only parameter and is not stored.
 */
class NotificationProvider(
    context: Context,
    val source: PlaybackChannelNameSource
) : NotificationSource

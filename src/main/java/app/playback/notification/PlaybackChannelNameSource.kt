/*
 * Supplies a channel id, and PlaybackNotificationChannel registers the channel on each read.
 */
package app.playback.notification

import app.core.function.Supplier

interface PlaybackChannelNameSource : Supplier<String>

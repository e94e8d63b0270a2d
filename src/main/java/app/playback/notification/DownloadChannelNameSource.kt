/*
 * Supplies a notification channel id, and DownloadNotificationChannel registers the channel on
 * each read.
 */
package app.playback.notification

import app.core.function.Supplier

interface DownloadChannelNameSource : Supplier<String>

/*
 * Maps a streaming snapshot, with its session token, to a Single of its notification.
 */
package app.playback.notification

import android.app.Notification
import app.core.function.SingleMapper
import app.mediasession.ItemWithTokenSnapshot

interface CoverNotificationSource : SingleMapper<ItemWithTokenSnapshot.RadioItemWithTokenSnapshot, Notification>

/*
 * Contract for building a notification from an item snapshot that carries a session token.
 */
package app.media.session

import android.app.Notification
import app.core.function.SingleMapper
import app.mediasession.ItemWithTokenSnapshot as MediaItemWithTokenSnapshot

interface NotificationLoader : SingleMapper<MediaItemWithTokenSnapshot, Notification>

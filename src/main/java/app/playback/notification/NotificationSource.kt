/*
 * Supplies a Single of a notification; NotificationProvider builds one on the playback channel.
 */
package app.playback.notification

import android.app.Notification
import app.core.function.SingleSupplier

interface NotificationSource : SingleSupplier<Notification>

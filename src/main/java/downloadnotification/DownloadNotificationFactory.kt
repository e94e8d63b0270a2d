/*
 * Maps a DownloadProgress to its Notification; DownloadNotificationBuilder implements it.
 */
package downloadnotification

import android.app.Notification
import app.core.function.Mapper
import downloads.DownloadProgress

interface DownloadNotificationFactory : Mapper<DownloadProgress, Notification>

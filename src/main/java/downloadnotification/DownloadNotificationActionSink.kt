/*
 * Receives download notification action items; DownloadNotificationStarter implements it by
 * starting the notification service.
 */
package downloadnotification

import app.core.function.Consumer
import downloads.DownloadNotificationAction.Item

interface DownloadNotificationActionSink : Consumer<Item>

/*
 * Action that takes down the download notification; DownloadNotificationStopper implements it by
 * stopping the service.
 */
package downloadnotification

import app.core.function.Action

interface DownloadNotificationCanceller : Action

package app.notification

import app.core.function.Action

/**
 * Action run to stop the notification service.
 */
interface NotificationStopListener : Action

/*
 * A factory of Completables; its implementation here starts a notification service.
 */
package app.notification

import app.core.function.CompletableFactory

interface NotificationServiceStarter : CompletableFactory

/*
 * Declares a consumer of requests to open the notification feed.
 */
package app.deeplink.content

import app.core.function.Consumer
import music.notification_feed_ui.model.OpenNotificationFeedRequest

interface NotificationFeedHandler : Consumer<OpenNotificationFeedRequest>

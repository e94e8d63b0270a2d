/*
 * Carries the fields of one notification entry; every field except contentLink and
 * eligibilityReasons may be null.
 */
package notifications.model

import notifications.NotificationType
import app.format.DoubleFormatter

data class NotificationPreview(
    val contentLink: NotificationLink,
    val availableBegin: DoubleFormatter?,
    val availableEnd: DoubleFormatter?,
    val seenAt: String?,
    val contextId: String?,
    val subTitle: String?,
    val type: NotificationType?,
    val cover: String?,
    val eventKey: String?,
    val eligibilityReasons: List<String>
)

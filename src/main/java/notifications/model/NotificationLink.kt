/*
 * Holds a notification's target id and title; the root parent defaults to HOME and the parent link
 * to null.
 */
package notifications.model

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

data class NotificationLink(
    val id: String,
    val title: String,
    val rootParentType: RootParentType = RootParentType.HOME,
    val parentLink: ContentLink? = null
)

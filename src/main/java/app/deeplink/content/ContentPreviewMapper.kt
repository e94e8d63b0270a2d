/*
 * Declares the mapping from a notification preview to a single content preview.
 */
package app.deeplink.content

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview
import notifications.model.NotificationPreview

interface ContentPreviewMapper : SingleMapper<NotificationPreview, ContentPreview>

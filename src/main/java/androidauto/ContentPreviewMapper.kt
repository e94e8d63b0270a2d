/*
 * Maps a content preview to a Single that emits that preview's collection page.
 */
package androidauto

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import app.core.function.SingleMapper

interface ContentPreviewMapper : SingleMapper<ContentPreview, ContentCollectionPage>

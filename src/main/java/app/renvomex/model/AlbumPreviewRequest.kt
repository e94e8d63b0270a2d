package app.renvomex.model

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

/** Which album preview to load: the album's id, the link that it is opened from and its root. */
data class AlbumPreviewRequest(
    val id: String,
    val parentLink: ContentLink?,
    val rootParentType: RootParentType
)

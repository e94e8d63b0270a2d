package trackrequests

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

/** Which track preview to load: the track's id, the link that it is opened from and its root. */
data class TrackPreviewRequest(
    val contentId: String,
    val parentLink: ContentLink?,
    val rootParentType: RootParentType
)

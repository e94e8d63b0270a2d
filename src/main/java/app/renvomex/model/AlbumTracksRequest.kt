package app.renvomex.model

import music.content_api.contentItem.RootParentType
import sort.SortOrder

/** Which album's artist albums to load, and in which order. */
data class AlbumTracksRequest(
    val id: String,
    val rootParentType: RootParentType,
    val page: SortOrder
)

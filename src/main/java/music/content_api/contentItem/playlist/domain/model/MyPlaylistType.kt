package music.content_api.contentItem.playlist.domain.model

import kotlinx.serialization.Serializable

/** How a playlist in my music belongs to the user; stored by its enum name. */
@Serializable
enum class MyPlaylistType { OWN_PUBLIC, OWN_PRIVATE, FAVOURITE, UNKNOWN }

package music.content_api.contentItem.playlist.domain.model

import kotlinx.serialization.Serializable

/** How a playlist in my music belongs to the user; stored by its enum name, read by its position (MyPlaylistDetailViewModel). */
@Serializable
enum class MyPlaylistType { UNKNOWN, FAVOURITE, OWN_PUBLIC, OWN_PRIVATE }

package app.playlist.ops

import kotlinx.serialization.Serializable

/** Who can see a playlist; stored by its enum name. */
@Serializable
enum class PlaylistVisibility { PUBLIC, PRIVATE }

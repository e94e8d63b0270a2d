package app.graphql4

import music.input.models.Visibility

/** The PlaylistPreviewFragment: a playlist's link (id, title) and what a preview shows of it. */
data class PlaylistPreviewFragment(
    val __typename: String,
    val id: String,
    val title: String,
    val cover: String?,
    val share: String?,
    val tracksCount: Int,
    val duration: Int,
    val createdAt: String?,
    val modifiedAt: String?,
    val visibility: Visibility,
    val isOwned: Boolean,
)

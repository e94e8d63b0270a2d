package app.graphql4

/** The model that MixedContentPreviewConnection, PlaylistPreviewAdapter read and write. */
data class PlaylistPreview(
    val cover: String,
    val id: String?,
    val title: String,
    val subtitle: String?,
    val type: music.input.models.Status2?,
)

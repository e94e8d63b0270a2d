package app.graphql4

/**
 * DaldeNexFragment: a recommendation's preview and the content group that its kind holds (albums,
 * playlists or tracks; the others are null).
 */
data class ItemPreviewWrapper(
    val __typename: String,
    val preview: RecommendationPreviewFragment,
    val albums: Group<AlbumPreviewConnection>?,
    val playlists: Group<PlaylistPreviewConnectionFragment>?,
    val tracks: Group<TrackPreviewConnectionFragment>?,
) {
    /** A content group as the fragment selects it: its connection fragment under data. */
    data class Group<F>(val data: Data<F>) {
        data class Data<F>(val __typename: String, val fragment: F)
    }
}

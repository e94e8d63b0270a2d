/*
 * Holds a track preview: __typename, the album's title, a cover, and the track-without-album
 * preview fragment.
 */
package app.graphql4

data class TrackPreviewFragment(
        val __typename: String,
        val album: Album,
        val cover: String,
        val trackWithoutAlbumPreviewFragment: TrackWithoutAlbumPreviewFragment
) {
    data class Album(
            val title: String
    )
}

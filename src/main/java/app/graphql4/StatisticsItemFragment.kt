/*
 * Holds a statistics item's __typename, optional subtitle and required cover. It also holds five
 * nullable on… members, each carrying one kind of content (album, artist, name-value items, track
 * or text), and a required statisticsLinkFragment.
 */
package app.graphql4

data class StatisticsItemFragment(
    val __typename: String,
    val subtitle: String?,
    val cover: String,
    val onAlbumStatisticsItem: OnAlbumStatisticsItem?,
    val onArtistStatisticsItem: OnArtistStatisticsItem?,
    val onNameValueStatisticsItem: OnNameValueStatisticsItem?,
    val onTrackStatisticsItem: OnTrackStatisticsItem?,
    val onTextStatisticsItem: OnTextStatisticsItem?,
    val statisticsLinkFragment: StatisticsLinkFragment,
) {
    data class OnAlbumStatisticsItem(
        val album: Album?,
    )

    data class Album(
        val __typename: String,
        val albumPreviewFragment: AlbumPreviewFragment,
    )

    data class OnArtistStatisticsItem(
        val artist: Artist?,
    )

    data class Artist(
        val __typename: String,
        val artistPreviewFragment: ArtistPreviewFragment,
    )

    /**
     * items is a non-null list, possibly empty; each entry pairs a __typename with a
     * ThumbnailLinkFragment stored under the name nameValueFragment.
     */
    data class OnNameValueStatisticsItem(
        val items: List<Item>,
    )

    data class Item(
        val __typename: String,
        val nameValueFragment: ThumbnailLinkFragment,
    )

    data class OnTrackStatisticsItem(
        val track: Track?,
    )

    data class Track(
        val __typename: String,
        val trackPreviewFragment: TrackPreviewFragment,
    )

    data class OnTextStatisticsItem(
        val text: String?,
    )
}

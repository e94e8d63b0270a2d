package app.graphql4

/**
 * The MixedSearchResultConnectionFragment: the best results of a search, each item a track, an album or
 * an artist (by its __typename: TrackMixedSearchResult, AlbumMixedSearchResult, ArtistMixedSearchResult).
 */
data class ArtistQuery(val totalCount: Int?, val items: List<Item>?) {
    data class Item(val __typename: String, val track: Track?, val album: Album?, val artist: Artist?)

    data class Track(val __typename: String, val fragments: Fragments) {
        data class Fragments(val trackPreviewFragment: TrackPreviewFragment)
    }

    data class Album(val __typename: String, val fragments: Fragments) {
        data class Fragments(val albumPreviewFragment: AlbumPreviewFragment)
    }

    data class Artist(val __typename: String, val fragments: Fragments) {
        data class Fragments(val artistPreviewFragment: ArtistPreviewFragment)
    }
}

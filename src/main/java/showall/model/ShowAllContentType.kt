package showall.model

import kotlinx.serialization.Serializable

/** What a show-all list holds: a section of an artist or album page, or one kind of search result. */
@Serializable
enum class ShowAllContentType {
    ARTIST_POPULAR_TRACKS, ARTIST_ALBUMS, ARTIST_SINGLES, ARTIST_APPEARS_ON, ARTIST_SIMILAR_ARTISTS, ALBUM_ARTIST_ALBUMS,
    SEARCH_TRACKS, SEARCH_ALBUMS, SEARCH_ARTIST, SEARCH_PLAYLIST
}

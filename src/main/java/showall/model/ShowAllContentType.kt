package showall.model

import kotlinx.serialization.Serializable

/**
 * What a show-all list holds: a section of an artist or album page, or one kind of search result.
 * ShowAllViewModel reads it by position: the similar artists (third) are not sorted, the searches come last.
 */
@Serializable
enum class ShowAllContentType {
    ARTIST_POPULAR_TRACKS, ARTIST_ALBUMS, ARTIST_SIMILAR_ARTISTS, ARTIST_APPEARS_ON, ARTIST_SINGLES, ALBUM_ARTIST_ALBUMS,
    SEARCH_TRACKS, SEARCH_ALBUMS, SEARCH_ARTIST, SEARCH_PLAYLIST
}

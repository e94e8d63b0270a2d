/*
 * Builds the mixed search result for one query from a single sectioned reply: a best-results list
 * drawn from the mixed section, plus separate track, album and artist pages. After the cast and
 * error check, each part is mapped with its own search link, all under the SEARCH root.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toAlbumsPage
import mapping.toArtistsPage
import mapping.toTracksPage
import app.search.model2.SearchResult
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchMixedSectionsQuery
import trackpreview.toTrackPreview

class HighlightsMapper(private val query: String) : Function<Any, app.search.model2.SearchResult> {
    override fun apply(result: Any): app.search.model2.SearchResult {
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchMixedSectionsQuery.Data?)
            ?.search
            ?.searchMixedSectionsFragment

        if (fragment != null) {
            val mixed = fragment.mixed
            // A missing sections fragment and a missing mixed section end in the same
            // IllegalStateException, so the message cannot tell them apart.
            if (mixed != null) {
                // This Mixed-typed link is the parent of every best-result preview; the three
                // pages below get their own Track, Album and Artist links instead.
                val contentLink = ContentLink.Search(query, query, ContentType.Mixed, RootParentType.SEARCH, null)
                // Each item is tried as album, then artist, then track, and the first present one
                // decides the preview; an item with none yields null, which mapNotNull drops. For
                // example items [album, empty, track] give two best results, the album first. A
                // null items list gives an empty list rather than an error.
                val items =
                    mixed.mixedSearchResultConnectionFragment.items
                        ?.mapNotNull { item ->
                            val album = item.album
                            if (album != null) {
                                lanvibex.ContentPreviewMapper.toAlbumPreview(
                                    album.fragments.albumPreviewFragment,
                                    RootParentType.SEARCH,
                                    contentLink
                                )
                            } else {
                                val artist = item.artist
                                if (artist != null) {
                                    // Artist previews are built here directly from the fragment.
                                    val artistFragment = artist.fragments.artistPreviewFragment
                                    val link = artistFragment.artistLinkFragment
                                    // The artist link takes the fragment's title and id, the
                                    // SEARCH root, and the mixed search link as its parent; the
                                    // cover is taken straight from the fragment.
                                    ContentPreview.Artist(
                                        ContentLink.Artist(link.title, link.id, RootParentType.SEARCH, contentLink),
                                        artistFragment.cover
                                    )
                                } else {
                                    val track = item.track
                                    if (track != null) {
                                        track.fragments.trackPreviewFragment.toTrackPreview(
                                            RootParentType.SEARCH,
                                            contentLink,
                                            null
                                        )
                                    } else null
                                }
                            }
                        } ?: emptyList()
                // The tracks, albums and artists sections are read without safe calls, unlike the
                // mixed section.
                val tracks = fragment.tracks.trackPreviewConnectionFragment.toTracksPage(
                    RootParentType.SEARCH,
                    ContentLink.Search(query, query, ContentType.Track, RootParentType.SEARCH, null),
                    null
                )
                val albums = fragment.albums.albumPreviewConnectionFragment.toAlbumsPage(
                    RootParentType.SEARCH,
                    ContentLink.Search(query, query, ContentType.Album, RootParentType.SEARCH, null)
                )
                val artists = fragment.artists.artistPreviewConnectionFragment.toArtistsPage(
                    RootParentType.SEARCH,
                    ContentLink.Search(query, query, ContentType.Artist, RootParentType.SEARCH, null)
                )
                return SearchResult(bestResults = items, tracks = tracks, albums = albums, artists = artists)
            } else throw IllegalStateException("highligts missing")
        } else throw IllegalStateException("highligts missing")
    }
}

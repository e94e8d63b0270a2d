/*
 * Assembles the result page for a non-empty query from the search result, the player state and the
 * playlist page. Sections go in a fixed order of best results, tracks, artists, albums and
 * playlists, and each is added only when it has items, so empty sections leave no title or gap.
 */
package app.search2

import app.listitem.ListItem
import app.search.model.SearchPageItemsResult
import app.search.model.SearchPageItemsRequest
import app.search.model2.SearchResult
import com.e247.telmore.R
import content.ContentType
import io.reactivex.rxjava3.functions.Function3
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import player.CurrentTrackState

class SearchResultCombiner(
    private val state: SearchPageItemsRequest,
    private val mapper: SearchMapper
) : Function3<SearchResult, CurrentTrackState, ContentCollectionPage, SearchPageItemsResult> {

    override fun apply(
        content: SearchResult,
        playerState: CurrentTrackState,
        playlists: ContentCollectionPage
    ): SearchPageItemsResult {
        val itemsList = mutableListOf<ListItem>()

        // Best results get a spacing row and a plain title instead of a show-all header; with 2
        // best results and 3 tracks the list holds spacing, title, 2 rows, the tracks title and 3
        // rows, 8 entries in all.
        val hasBestResults = !content.bestResults.isEmpty()
        if (hasBestResults) {
            itemsList.add(ListItem.SpacingListItem(R.dimen.spacing2XL))
            itemsList.add(ListItem.MediumTitleItem(mapper.resources.getString(R.string.BestResults), false))
            itemsList.addAll(content.bestResults.mapIndexed { index, result ->
                mapper.run {
                    result.toItem(index, playerState, state.contentItemClicked)
                }
            })
        }

        val tracks = content.tracks.page
        // Each section restarts its row indexes at 0, so an index is unique only within its own
        // section.
        if (tracks.items.isNotEmpty()) {
            itemsList.addAll(

                mapper.buildSection(
                    items = tracks.items,
                    contentType = ContentType.Track,
                    state = playerState,
                    clickAction = state.contentItemClicked,
                    openTalleTia = state.openTalleTia,
                    title = mapper.resources.getString(R.string.Tracks)
                )
            )
        }

        val artists = content.artists.page
        // Artists and albums use the same section helper, differing only in title and in the
        // content type that their show-all action receives.
        if (artists.items.isNotEmpty()) {
            itemsList.addAll(
                mapper.buildSection(
                    items = artists.items,
                    contentType = ContentType.Artist,
                    state = playerState,
                    clickAction = state.contentItemClicked,
                    openTalleTia = state.openTalleTia,
                    title = mapper.resources.getString(R.string.MyMusicArtistTitle)
                )
            )
        }
        val albums = content.albums.page
        if (albums.items.isNotEmpty()) {
            itemsList.addAll(

                mapper.buildSection(
                    items = albums.items,
                    contentType = ContentType.Album,
                    state = playerState,
                    clickAction = state.contentItemClicked,
                    openTalleTia = state.openTalleTia,
                    title = mapper.resources.getString(R.string.Albums)
                )

            )
        }
        // Playlists come from the separate playlist search rather than the SearchResult, so this
        // section follows that stream's latest page.
        val _playlists = playlists.page
        if (_playlists.items.isNotEmpty()) {
            itemsList.addAll(mapper.buildSection(
                items = _playlists.items,
                contentType = ContentType.Playlist,
                state = playerState,
                clickAction = state.contentItemClicked,
                openTalleTia = state.openTalleTia,
                title = mapper.resources.getString(R.string.Playlists)
            ))
        }
        // If every section is empty the page is an empty list flagged as not history, unlike the
        // empty-query page.
        return SearchPageItemsResult(itemsList, isSearchHistory = false)
    }
}

/*
 * Turns a loaded playlist with its first collection page into a playable playlist. The fetcher is
 * seeded with the first page's cursor and next-page flag, carrying the earlier loaded tracks
 * before that page's items. Its resulting list becomes the playable's tracks.
 */
package app.playlist

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.contentPlayable.ContentPlayable
import paging.Paginator as PagedFetcher
import playlistmodel.PlaylistTracksWithPreview

internal class PlaylistWithPreviewMapper(
    private val request: GetPlaylistPlayableRequest,
    private val useCase: GetPlaylistPlayableUseCase,
) : Function<PlaylistTracksWithPreview, Single<ContentPlayable.Playlist>> {
    override fun apply(result: PlaylistTracksWithPreview): Single<ContentPlayable.Playlist> {
        val tracksWithPreview = result
        // Each further page is loaded with the fetcher's cursor and page size and no sort order,
        // then unwrapped to its Page.
        val fetcher = PagedFetcher() { cursor: String, pageSize: Int ->
            useCase.repository.loadCollectionPage(
                request.playlistLink,
                pageSize,
                cursor,
                null
            ).map(PlaylistPageSupplier.mapper)
        }
        val loadedTracks = request.loadedTracks ?: emptyList()
        val collectionPage = tracksWithPreview.contentCollectionPage
        // The items of the first page are appended to the already loaded tracks.
        val items = loadedTracks + collectionPage.page.items
        val page = collectionPage.page
        // With 3 loaded tracks and a 50-item first page, the seed page holds 53 items.
        val pagedItems = fetcher.fetchAll(Page(page.cursor, page.hasNextPage, items))
        val mapper = PlaylistPlayableMapper(tracksWithPreview)
        val playable = pagedItems.map(mapper)
        return playable
    }
}

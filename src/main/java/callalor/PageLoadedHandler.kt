/*
 * Handles each loaded page for the add-to-playlist screen: it advances the item count, appends the
 * page's non-favourite MyPlaylist items to the live list, records the page, and loads the next
 * page at once when the policy returns Auto.
 */
package callalor

import app.addtoplaylist2.AddToPlaylistViewModel
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import paging.LoadTrigger as QueueTransitionHandler
import paging.PagingViewModel as PagingHost

class PageLoadedHandler(
    private val host: PagingHost,
    private val pageLoader: QueueTransitionHandler,
) : (ContentCollectionPage) -> Unit {

    override fun invoke(collectionPage: ContentCollectionPage) {
        // The host must be an AddToPlaylistViewModel; any other PagingViewModel makes this cast
        // throw.
        val state = host as AddToPlaylistViewModel
        val page = collectionPage.page

        // Counts every item on the page, filtered ones included, so the index follows the source
        // collection.
        state.pageIndex += page.items.size

        val myPlaylists = page.items
            .filterIsInstance<ContentPreview.MyPlaylist>()

        val playlists = myPlaylists.filter {
            it.type != MyPlaylistType.FAVOURITE
        }

        val currentPlaylists = state.playlistsLiveData.value ?: emptyList()
        // Items from this page come after those already in the list.
        val updatedPlaylists = currentPlaylists + playlists

        state.playlistsLiveData.value = updatedPlaylists
        state.currentPage = collectionPage

        val loadMode = state.paginationState.resolveLoadMode(
            nextIndex = state.pageIndex,
            collectionPage = collectionPage,
        )

        if (loadMode == LoadMode.Auto) {
            state.loadPage(pageLoader)
        }
    }
}

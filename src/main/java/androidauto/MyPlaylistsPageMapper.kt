/*
 * Gathers playlists page by page. Each call copies the playlists gathered so far and appends the
 * page's items, each cast to ContentPreview.MyPlaylist and unwrapped to its playlist. If the page
 * has a next page, it calls loader.loadPlaylists with the combined list, the page cursor and the
 * same sortingOption. Otherwise it ends with a Single built from FavouriteAlbumsSource over the
 * combined list.
 */
package androidauto

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import playlists.PlaylistOwnership

// Collects playlists page by page; keeps loading while another page exists.
class MyPlaylistsPageMapper(
    private val playlists: List<ContentPreview.Playlist>,
    private val loader: MyPlaylistsLoader,
    private val sortingOption: PlaylistOwnership
): Function<ContentCollectionPage, SingleSource<List<ContentPreview.Playlist>>> {

    override fun apply(nextCollectionPage: ContentCollectionPage): SingleSource<List<ContentPreview.Playlist>> {

        // The held list is copied, not changed. For example, 20 held playlists plus a page of 10
        // pass 30 on. Any page item that is not a MyPlaylist makes the cast throw.
        val allPlaylists = playlists
            .toMutableList()
            .apply {
                addAll(
                    elements = nextCollectionPage
                        .page
                        .items
                        .map { contentPreview ->
                            (contentPreview as ContentPreview.MyPlaylist)
                                .playlist
                        }
                )
            }

        return if (nextCollectionPage.page.hasNextPage) {
            loader
                .loadPlaylists(
                    playlists = allPlaylists,
                    cursor = nextCollectionPage
                        .page
                        .cursor,
                    sortingOption = sortingOption
                )
        } else {
            @Suppress("UNCHECKED_CAST")
            (Single.create(
                FavouriteAlbumsSource(
                    allPlaylists
                )
            ) as Single<List<ContentPreview.Playlist>>)
        }
    }

}

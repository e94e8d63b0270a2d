package androidauto

import app.playlist.model.OwnedFilter
import app.playlists.mine.MyPlaylistsPageProvider
import android.auto.AndroidAutoItemProvider
import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import playlists.PlaylistOwnership

/**
 * Loads the user's playlists, always sorted by last updated.
 */
class MyPlaylistsLoader(
    val playlistsRepository: MyPlaylistsPageProvider,
    val sortingSource: AndroidAutoItemProvider
):PreviewItemsSource{

    /**
     * Only a Cursor.Reference gives a page token. A null cursor or any other kind asks for the
     * first page. The playlists gathered so far and this loader are handed on to
     * MyPlaylistsPageMapper, which loads the next page while there is one.
     */
    fun loadPlaylists(
        playlists: List<ContentPreview.Playlist>,
        cursor: Cursor?,
        sortingOption: PlaylistOwnership
    ):Single<List<ContentPreview.Playlist>>
    =
        playlistsRepository.getPage(
            pageId = (cursor as?Cursor.Reference)?.pointer,
            sorting = SettingsConstant.MyPlaylistSortingOption.Mode.LAST_UPDATED,
            filterMode = null,
            isOwned = if (sortingOption == PlaylistOwnership.BY_ME) OwnedFilter.YES else OwnedFilter.NO
        ).flatMap(

            MyPlaylistsPageMapper(
                playlists = playlists,
                loader = this,
                sortingOption = sortingOption
            )

        )


    /**
     * Always starts from the first page with no earlier items, then passes the result through
     * MyPlaylistsItemsMapper with the request.
     */
    override
    fun map(
        request:MyPlaylistsRequest
    ):Single<List<BrowserItem>>
    =
        loadPlaylists(
            playlists = emptyList(),
            cursor = null,
            sortingOption = request.isOwned
        ).map(

            MyPlaylistsItemsMapper(
                loader = this,
                request = request
            )

        )

}

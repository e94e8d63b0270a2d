package androidauto

import app.playlists.mine.MyPlaylistsPageProvider
import android.auto.AndroidAutoItemProvider
import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.settings_api.data.SettingsConstant
import params.RequestParams

/**
 * Loads the user's playlists, always sorted by last updated.
 */
class MyPlaylistsLoader(
    val playlistsRepository: MyPlaylistsPageProvider,
    val sortingSource: AndroidAutoItemProvider
):PreviewItemsSource{

    /**
     * Only a Cursor.Reference gives a page token. A null cursor or any other kind asks for the
     * first page. The source list and this loader are handed on to LoadedPlaylistsMapper.
     */
    fun loadPlaylists(
        source:List<BrowserItem>,
        cursor: Cursor?,
        params: RequestParams
    ):Single<List<BrowserItem>>
    =
        playlistsRepository.getPage(
            pageToken = (cursor as?Cursor.Reference)?.pointer,
            sortingCriteria = SettingsConstant.MyPlaylistSortingOption.Mode.LAST_UPDATED,
            platforms = null,
            requestParams = params
        ).flatMap(

            LoadedPlaylistsMapper(
                source = source,
                factory = this,
                requestParams = params
            )

        )


    /**
     * Always starts from the first page with no earlier items, then passes the result through
     * PlaylistRequestMapper with the request.
     */
    override
    fun loadChildren(
        request:MyPlaylistsRequest
    ):Single<List<BrowserItem>>
    =
        loadPlaylists(
            source = emptyList(),
            cursor = null,
            params = request.requestParams
        ).map(

            PlaylistRequestMapper(
                loader = this,
                mapper = request
            )

        )

}

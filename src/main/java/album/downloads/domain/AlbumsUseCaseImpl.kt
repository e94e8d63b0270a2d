/*
 * Combines AlbumApi's favourite albums with the ids of stored offline collections. Once both
 * streams have emitted, each new emission of either cuts the favourites to the downloaded ones,
 * sorts them by the request's sorting and maps them to rows, with a title row in front while not
 * filtering.
 */
package album.downloads.domain

import album.downloads.AllDownloadedAlbumsPageRequest
import album.downloads.DownloadAlbumsPageItemsResult
import albums.AlbumApi
import app.listitem.ListItem
import app.mymusic.offline.AlbumsDownloadableIds
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Observable
import music.favourites.FavouriteAlbumPageParams
import music.favourites.FavouriteAlbumSorter
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import strings.StringResolver

/**
 * The favourite albums (matching the search text while filtering) whose download is stored, in the request's
 * sorting, under the page's title while not filtering, as the my albums page lists them.
 */
class AlbumsUseCaseImpl(
    private val albumApi: AlbumApi,
    private val offlineCollections: IOfflineCollectionsRepository,
    private val resources: StringResolver,
) : AlbumsUseCase {
    /**
     * The search text reaches the repository as its filter only while filtering with non-empty
     * text; otherwise null is passed, so the favourites come unfiltered.
     */
    override fun execute(request: AllDownloadedAlbumsPageRequest): Observable<DownloadAlbumsPageItemsResult> =
        Observable.combineLatest(
            albumApi.observeFavouriteAlbums(FavouriteAlbumPageParams(filter = request.searchText.takeIf { request.isFiltering && it.isNotEmpty() })),
            offlineCollections.observeOfflineCollections().map(AlbumsDownloadableIds),
        ) { favourites, downloadedIds ->
            val albums = favourites.filter { it.album.albumid in downloadedIds }
            val items = mutableListOf<ListItem>()
            if (!request.isFiltering) items += ListItem.LargeTitleItem(text = resources.getString(R.string.Albums), shownInGrid = false)
            // internalIndex is the album's position after sorting, counted from 0 whether or not
            // the title row comes first.
            items += FavouriteAlbumSorter.sortAlbums(albums, request.sorting).mapIndexed { index, favourite ->
                ListItem.AlbumListItem(album = favourite.album, internalIndex = index, clickAction = request.clickAction, enableContextMenuWhenNotAvailable = true)
            }
            // The result carries the downloaded favourites in their unsorted order beside the
            // rows.
            DownloadAlbumsPageItemsResult(items, albums)
        }
}

/*
 * Builds the album tracks pagination query, which also asks for the album preview, and returns a
 * Single that runs it and maps the result with AlbumTracksMapper.
 */
package app.album

import app.content.loader.AlbumPageLoader
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as CollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql2.b0_2
import app.graphql3.TempAlbumTracksPaginationWithPreviewQuery

/**
 * Fetches a page of album tracks together with the album preview
 */
class AlbumTracksFetcher(
        val api: app.network.HttpClient,
        val settings: AppConfigSource) : AlbumPageLoader {

    override fun loadAlbumPage(albumLink: ContentLink.Album, first: Int, after: String?): Single<CollectionPage> {
        val albumId = albumLink.id
        // A null cursor, as on the first page, goes in as b0_2.a_2, and any other cursor goes
        // through b0_2.b_2. AlbumArtistAlbumFetcher differs here, because it passes even a null
        // cursor to b0_2.b_2.
        val afterCursor = if (after == null) b0_2.a_2 else b0_2.b_2(after)
        val query = TempAlbumTracksPaginationWithPreviewQuery(
                first,
                afterCursor,
                b0_2.b_2(settings.getImageSizeConfig()),
                albumId
        )
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), AlbumTracksMapper(albumLink))
    }
}

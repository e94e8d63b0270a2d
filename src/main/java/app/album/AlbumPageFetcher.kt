package app.album

import app.content.loader.AlbumSingleLoader
import album.AlbumPage as AlbumPlayableResult
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import music.content_api.contentItem.ContentLink
import app.graphql2.b0_2
import app.graphql3.AlbumPageQuery

/**
 * Fetches the album page with its tracks and the other albums of its artist
 */
class AlbumPageFetcher(
        val api: app.network.HttpClient,
        val settings: AppConfigSource
) : AlbumSingleLoader {


    override fun loadAlbum(albumLink: ContentLink.Album): Single<AlbumPlayableResult> {
        val albumId = albumLink.id
        // The image size and album id go by name; first keeps its default.
        val query = AlbumPageQuery(
                imageSize = b0_2.b_2(settings.getImageSizeConfig()),
                id = albumId
        )
        // Mapping sits inside the resume, so failures from both the request and AlbumPageMapper
        // reach ErrorMapper.
        val mapped = SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), AlbumPageMapper(albumLink))
        // Callers receive failures only as QueryErrorThrowable.
        return SingleResumeNext(mapped, ErrorMapper)
    }
}

package app.album

import app.content.loader.AlbumSingleLoader
import albumresults.AlbumPlayableResult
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
        val api: n8.b_2,
        val settings: AppConfigSource
) : AlbumSingleLoader {


    override fun loadAlbum(albumLink: ContentLink.Album): Single<AlbumPlayableResult> {
        val albumId = albumLink.id
        // The arguments are positional, with image size first and album id second.
        val query = AlbumPageQuery(
                b0_2.b_2(settings.getImageSizeConfig()),
                albumId
        )
        // Mapping sits inside the resume, so failures from both the request and AlbumPageMapper
        // reach ErrorMapper.
        val mapped = SingleMap(c9.a_2.a(n8.a_2(api, query)), AlbumPageMapper(albumLink))
        // Callers receive failures only as QueryErrorThrowable.
        return SingleResumeNext(mapped, ErrorMapper)
    }
}

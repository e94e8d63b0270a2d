/*
 * Loads one album preview by id, without its tracks, for deeplink use. The preview query carries
 * the id and the configured image size and runs over the HTTP client. ContentPreviewMapper then
 * turns the response into ContentPreview.Album using the root parent type and link passed in.
 */
package app.album

import app.content.loader.DeeplinkLoader
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import app.graphql2.b0_2
import app.graphql3.AlbumPreviewQuery

/**
 * Fetches simple album content item from server without track additionally
 */
class AlbumMetadataFetcher(
        val api: app.network.HttpClient,
        val settings: AppConfigSource) : DeeplinkLoader {

    /**
     * The link may be null; it goes to the mapper unchanged.
     */
    override fun loadByDeeplink(albumId: String, link: ContentLink?, rootParentType: RootParentType): Single<ContentPreview.Album> {
        val query = AlbumPreviewQuery(
            albumId,
            b0_2.b_2(settings.getImageSizeConfig())
        )
        return SingleMap(
            app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)),
            ContentPreviewMapper(
                    rootParentType = rootParentType,
                    link = link
            )
        )
    }
}

/*
 * Turns a content preview into one page of its collection. The preview's runtime type decides
 * which of the eight injected loaders is called, and each loader is given a request built from the
 * preview's link. Requests that take a named after cursor get null, and none of the requests
 * passes a cursor value. A preview type that no branch handles fails with IllegalStateException,
 * with the link title in the message.
 */
package androidauto

import app.renvomex.AlbumTracksPageUseCase as AlbumCollectionUseCase
import app.renvomex.AlbumTracksParameters
import io.reactivex.rxjava3.core.Single
import app.content.loader3.PageItemSource as LayoutPageCollectionUseCase
import ralrinor.category.RalriNorArgsFunction as RalriNorCategoryCollectionUseCase
import app.syvomex.RalriNorCategoryCollectionParam
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.playlist.PlaylistCollectionParam
import app.playlist.PlaylistCollectionMapping as PlaylistCollectionUseCase
import playlist.category2.PlaylistArgsFunction as BelroFenItemsUseCase
import app.playlist2.GetBelroFenItemsRequest
import app.recommendations.RecommendationCollectionParam
import app.recommendations.RecommendationCollectionUseCase
import app.chartdata.ChartItemsRequest as ChartCollectionParam
import app.chartdata.ChartItemsProvider as ChartCollectionUseCase
import zenvotor.items.ZenvoTorItemsRequest
import zenvotor.items.ZenvoTorItemsRepository as ZenvoTorItemsUseCase

class ContentPreviewRouter(
    val layoutPageRepository: LayoutPageCollectionUseCase,
    val belroFenRepository: BelroFenItemsUseCase,
    val playlistRepository: PlaylistCollectionUseCase,
    val albumRepository: AlbumCollectionUseCase,
    val chartRepository: ChartCollectionUseCase,
    val recommendationRepository: RecommendationCollectionUseCase,
    val zenvoTorRepository: ZenvoTorItemsUseCase,
    val ralriNorRepository: RalriNorCategoryCollectionUseCase,
) : ContentPreviewMapper {
    /**
     * The result is the chosen loader's Single. The unsupported-type exception, however, is thrown
     * directly when map is called, not delivered through a Single.
     */
    override fun map(contentPreview: ContentPreview): Single<ContentCollectionPage> {
        // Each branch tests the runtime type with is, and the first match wins. A preview that
        // matches more than one type is therefore handled by the earliest branch.
        return when (contentPreview) {
            is ContentPreview.LayoutPageItem -> {
                // Layout pages pass the link with the fixed values 50 and null. No other branch
                // passes a number.
                layoutPageRepository.loadPage(
                    contentPreview.contentLink,
                    50,
                    null
                )
            }
            is ContentPreview.BelroFen -> {
                // BelroFen requests carry only the link, with after = null.
                belroFenRepository.map(
                    GetBelroFenItemsRequest(
                        after = null,
                        link = contentPreview.contentLink
                    )
                )
            }
            is ContentPreview.Playlist,
            is ContentPreview.MyPlaylist,
            -> {
                // Both playlist kinds share this branch, with sorting and after both null. The
                // cast requires a ContentLink.Playlist link and throws ClassCastException for any
                // other link type.
                playlistRepository.map(
                    PlaylistCollectionParam(
                        contentPreview.contentLink as ContentLink.Playlist,
                        after = null,
                        sorting = null
                    )
                )
            }
            is ContentPreview.Album -> {
                // The album request passes the link and null. The chart, recommendation, ZenvoTor
                // and RalriNor branches below follow the same pattern of the link plus null.
                albumRepository.map(
                    AlbumTracksParameters(
                        contentPreview.contentLink,
                        null
                    )
                )
            }
            is ContentPreview.Chart -> chartRepository.getChartItems(
                ChartCollectionParam(
                    contentPreview.contentLink,
                    null
                )
            )
            is ContentPreview.Recommendation -> recommendationRepository.map(
                RecommendationCollectionParam(
                    contentPreview.contentLink,
                    after = null
                )
            )
            is ContentPreview.ZenvoTorCategory -> zenvoTorRepository.getItems(
                ZenvoTorItemsRequest(
                    contentPreview.contentLink,
                    null
                )
            )
            is ContentPreview.RalriNorCategory -> ralriNorRepository.map(
                RalriNorCategoryCollectionParam(
                    contentPreview.contentLink,
                    after = null
                )
            )
            else -> throw IllegalStateException("Type not supported for:${contentPreview.contentLink.title}")
        }
    }
}

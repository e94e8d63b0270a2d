package androidauto

import album.AlbumCollectionUseCase
import app.renvomex.AlbumTracksParameters
import io.reactivex.rxjava3.core.Single
import layoutpagecollection.LayoutPageCollectionRequest
import layoutpagecollection.LayoutPageCollectionUseCase
import ralrinor.RalriNorCategoryCollectionUseCase
import app.syvomex.RalriNorCategoryCollectionParam
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.playlist.PlaylistCollectionParam
import playlist.PlaylistCollectionUseCase
import belrofen.BelroFenItemsUseCase
import app.playlist2.GetBelroFenItemsRequest
import app.recommendations.RecommendationCollectionParam
import app.recommendations.RecommendationCollectionUseCase
import to.ChartCollectionParam
import to.ChartCollectionUseCase
import up.ZenvoTorItemsRequest
import up.ZenvoTorItemsUseCase

/**
 * Picks the collection use case that matches the preview's type and returns the collection page it
 * produces.
 */
class ContentPreviewRouter(
    val layoutPageRepository: LayoutPageCollectionUseCase,
    val belroFenRepository: BelroFenItemsUseCase,
    val playlistRepository: PlaylistCollectionUseCase,
    val albumRepository: AlbumCollectionUseCase,
    val chartRepository: ChartCollectionUseCase,
    val recommendationRepository: RecommendationCollectionUseCase,
    val zenvoTorRepository: ZenvoTorItemsUseCase,
    val ralriNorRepository: RalriNorCategoryCollectionUseCase,
) : ContentPreviewRouterContract {
    override fun execute(contentPreview: ContentPreview): Single<ContentCollectionPage> {
        // Any preview type not listed throws IllegalStateException, with the item's title in the
        // message.
        return when (contentPreview) {
            is ContentPreview.LayoutPageItem -> {
                // Only layout pages get an explicit size of 50; the remaining branches pass null
                // for their extra parameters.
                layoutPageRepository.execute(
                    LayoutPageCollectionRequest(
                        contentPreview.contentLink,
                        50,
                        null,
                        null
                    )
                )
            }
            is ContentPreview.BelroFen -> {
                belroFenRepository.execute(
                    GetBelroFenItemsRequest(
                        limit = null,
                        contentLink = contentPreview.contentLink
                    )
                )
            }
            is ContentPreview.Playlist,
            is ContentPreview.MyPlaylist,
            -> {
                // Both playlist kinds must carry a ContentLink.Playlist, or the cast throws
                // ClassCastException.
                playlistRepository.execute(
                    PlaylistCollectionParam(
                        contentPreview.contentLink as ContentLink.Playlist,
                        null,
                        null
                    )
                )
            }
            is ContentPreview.Album -> {
                albumRepository.execute(
                    AlbumTracksParameters(
                        contentPreview.contentLink,
                        null
                    )
                )
            }
            is ContentPreview.Chart -> chartRepository.execute(
                ChartCollectionParam(
                    contentPreview.contentLink,
                    null
                )
            )
            is ContentPreview.Recommendation -> recommendationRepository.execute(
                RecommendationCollectionParam(
                    contentPreview.contentLink,
                    null
                )
            )
            is ContentPreview.ZenvoTorCategory -> zenvoTorRepository.execute(
                ZenvoTorItemsRequest(
                    contentPreview.contentLink,
                    null
                )
            )
            is ContentPreview.RalriNorCategory -> ralriNorRepository.execute(
                RalriNorCategoryCollectionParam(
                    contentPreview.contentLink,
                    null
                )
            )
            else -> throw IllegalStateException("Type not supported for:${contentPreview.contentLink.title}")
        }
    }
}

package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import android.auto.AndroidAutoItemProvider
import app.mixedcontent.MixedContentPreviewUseCase
import music.content_api.contentItem.ContentContextType
import app.recommendations.CollectionPageItemsUseCase
import app.recommendations.CollectionPageRequestUseCase
import app.recommendations.CollectionPageUseCase
import app.recommendations.RecommendationsRequest

/**
 * Picks how to load a mixed-content preview's car children from its contextType. The helper
 * mappers reach back through the public properties.
 */
class MixedContentChildrenTransformer(
    private val mixedContentPreviewUseCase: MixedContentPreviewUseCase,
    val androidAutoItemProvider: AndroidAutoItemProvider,
    private val collectionPageUseCase: CollectionPageUseCase,
    private val lastAddedSource: LastAddedSource,
    val zenviTorContract: ZenviTorContract,
    private val contentPreviewMapper: ContentPreviewMapper,
    private val collectionPageItemsUseCase: CollectionPageItemsUseCase,
    val settingTransformer: SettingTransformer,
    private val playlistsToItemsMapper: PlaylistsToItemsMapper,
    private val collectionPageRequestUseCase: CollectionPageRequestUseCase
): PlayEndedTransformer {

    override fun map(
        parameters: MixedContentChildrenRequest
    ): Single<List<BrowserItem>> {
        // parentId may be null and is passed on unchanged to every branch.
        val mixedContentPreview = parameters
            .mixedContentPreview

        val parentId = parameters
            .parentId

        // This when is used as a value and has no else branch, so every ContentContextType needs a
        // branch here.
        return when (mixedContentPreview.contextType) {
            // These types load the full preview first, then map its children through
            // MixedContentPreviewItemsMapper.
            ContentContextType.ALBUM,
            ContentContextType.PLAYLIST_PAGE,
            ContentContextType.CONCERT_FILM_RECOMMENDATIONS,
            ContentContextType.STAFF_PICKS_FILM,
            ContentContextType.ARTIST_CONCERT_FILMS,
            ContentContextType.SINGLE_CONTENT_RECOMMENDATIONS_FILM,
            ContentContextType.CONCERT_FILM_PLAYLIST_PAGE -> {
                mixedContentPreviewUseCase
                    .map(parameter = mixedContentPreview)
                    .flatMap(
                        MixedContentPreviewItemsMapper(
                            this,
                            parameters
                        )
                    )
            }
            // Artist pages go through OptionalArtistMapper, so a missing artist yields an empty
            // list.
            ContentContextType.ARTIST_PAGE -> {
                mixedContentPreviewUseCase
                    .map(parameter = mixedContentPreview)
                    .flatMap(
                        OptionalArtistMapper(
                            transformer = this,
                            parentId = parentId
                        )
                    )
            }
            // This branch ignores the preview itself and loads only by parent id.
            ContentContextType.LAST_ADDED -> {
                lastAddedSource
                    .map(
                        parameter = parentId
                    )
            }
            // These types show no children in the car and make no request.
            ContentContextType.PROGRAM,
            ContentContextType.PLAYLIST_RECOMMENDATIONS,
            ContentContextType.STAFF_PICKS -> {
                Single
                    .just(
                        emptyList()
                    )
            }
            // The three recommendation branches differ only in the use case and the page mapper.
            // Each one asks with the preview's contentLink and null strings.
            ContentContextType.PLAYLIST_PAGE_RECOMMENDATIONS -> {
                collectionPageItemsUseCase
                    .map(
                        parameter = RecommendationsRequest(
                            strings = null,
                            contentLink = mixedContentPreview.contentLink
                        )
                    )
                    .map(
                        PlaylistPageItemsMapper(
                            transformer = this,
                            parentId = parentId
                        )
                    )
            }
            ContentContextType.ALBUM_PAGE_RECOMMENDATIONS -> {
                collectionPageUseCase
                    .map(
                        parameter = RecommendationsRequest(
                            strings = null,
                            contentLink = mixedContentPreview.contentLink
                        )
                    )
                    .map(
                        AlbumPageItemsMapper(
                            transformer = this,
                            parentId = parentId
                        )
                    )
            }
            ContentContextType.ARTIST_PAGE_RECOMMENDATIONS -> {
                collectionPageRequestUseCase
                    .map(
                        parameter = RecommendationsRequest(
                            strings = null,
                            contentLink = mixedContentPreview.contentLink
                        )
                    )
                    .map(
                        ArtistPageItemsMapper(
                            transformer = this,
                            parentId = parentId
                        )
                    )
            }
        }
    }

}

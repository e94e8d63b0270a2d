/*
 * Picks, by the preview's contextType, how to load the Android Auto children of a mixed-content
 * preview, and returns them as a Single list of BrowserItem. Albums, playlists, charts, radio
 * categories and artists first load the full preview through mixedContentPreviewUseCase and then
 * expand it with ChildrenItemsUseCase or OptionalArtistMapper. Favorite tracks come from
 * lastAddedSource, and the three recommendation types fetch a collection page and map it with a
 * page mapper. Single tracks, live radio and artist radio get an empty list. Helpers get this
 * transformer itself and read its public fields, for example OptionalArtistMapper calls
 * zenviTorContract. No state is kept between calls.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import android.auto.AndroidAutoItemProvider
import app.mixedcontent.MixedContentPreviewUseCase
import mixedcontent.MixedContentType
import app.recommendations.CollectionPageItemsUseCase
import app.recommendations.CollectionPageRequestUseCase
import app.recommendations.CollectionPageUseCase
import app.recommendations.RecommendationsRequest

class MixedContentChildrenTransformer(
    private val mixedContentPreviewUseCase: MixedContentPreviewUseCase,
    val androidAutoItemProvider: AndroidAutoItemProvider,
    private val collectionPageUseCase: CollectionPageUseCase,
    private val lastAddedSource: LastAddedSource,
    val zenviTorContract: ZenviTorContract,
    val contentPreviewMapper: ContentPreviewMapper,
    private val collectionPageItemsUseCase: CollectionPageItemsUseCase,
    val settingTransformer: SettingTransformer,
    val playlistsToItemsMapper: PlaylistsToItemsMapper,
    private val collectionPageRequestUseCase: CollectionPageRequestUseCase
): RequestToItemsMapper {

    /**
     * parentId may be null. Every branch that uses it passes it on unchanged, except
     * FAVORITE_TRACKS, which turns it into a non-null string first.
     */
    override fun map(
        parameters: MixedContentChildrenRequest
    ): Single<List<BrowserItem>> {
        val mixedContentPreview = parameters
            .mixedContentPreview

        val parentId = parameters
            .parentId

        // This when is used as a value and has no else branch, so every MixedContentType needs a
        // branch here.
        return when (mixedContentPreview.contextType) {
            // These types load the full preview first, then map its children through
            // ChildrenItemsUseCase.
            MixedContentType.ALBUM,
            MixedContentType.PUBLIC_PLAYLIST,
            MixedContentType.PRIVATE_PLAYLIST,
            MixedContentType.TRACK_CHART,
            MixedContentType.RADIO,
            MixedContentType.TRACK_RADIO,
            MixedContentType.LIVE_RADIO_CATEGORY -> {
                // If loading the preview fails, the error goes straight to the caller and
                // ChildrenItemsUseCase is never invoked. When it is invoked, it receives both this
                // transformer and the whole request.
                mixedContentPreviewUseCase
                    .map(mixedContentPreview)
                    .flatMap(
                        ChildrenItemsUseCase(
                            this,
                            parameters
                        )
                    )
            }
            MixedContentType.ARTIST -> {
                // flatMap rather than map is used because OptionalArtistMapper returns a Single of
                // its own. An absent artist ends in an empty list.
                mixedContentPreviewUseCase
                    .map(mixedContentPreview)
                    .flatMap(
                        OptionalArtistMapper(
                            transformer = this,
                            parentId = parentId
                        )
                    )
            }
            MixedContentType.FAVORITE_TRACKS -> {
                // Only the parent id is used here and the preview is ignored. orEmpty() passes an
                // empty string in place of a null parentId.
                lastAddedSource
                    .map(
                        parentId.orEmpty()
                    )
            }
            MixedContentType.TRACK,
            MixedContentType.LIVE_RADIO,
            MixedContentType.ARTIST_RADIO -> {
                // No request is made for these types. They resolve at once to an empty children
                // list.
                Single
                    .just(
                        emptyList()
                    )
            }
            // The three recommendation branches differ only in the use case and the page mapper.
            // Each one asks with the preview's contentLink and no cursor.
            MixedContentType.RECOMMENDATIONS -> {
                // Each page mapper gets this transformer as owner and parentId as sourceId. Later
                // cursors of the page are not followed in this method.
                collectionPageItemsUseCase
                    .map(
                        RecommendationsRequest(
                            parentLink = mixedContentPreview.contentLink,
                            after = null
                        )
                    )
                    .map(
                        PlaylistPageItemsMapper(
                            owner = this,
                            sourceId = parentId
                        )
                    )
            }
            MixedContentType.YOUR_HISTORY -> {
                collectionPageUseCase
                    .map(
                        RecommendationsRequest(
                            parentLink = mixedContentPreview.contentLink,
                            after = null
                        )
                    )
                    .map(
                        AlbumPageItemsMapper(
                            owner = this,
                            sourceId = parentId
                        )
                    )
            }
            MixedContentType.YOUR_MIXES -> {
                collectionPageRequestUseCase
                    .map(
                        RecommendationsRequest(
                            parentLink = mixedContentPreview.contentLink,
                            after = null
                        )
                    )
                    .map(
                        ArtistPageItemsMapper(
                            owner = this,
                            sourceId = parentId
                        )
                    )
            }
        }
    }

}

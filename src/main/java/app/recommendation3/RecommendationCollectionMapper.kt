/*
 * Maps one page of a recommendation's content into a ContentCollectionPage. The response is cast,
 * and any reported errors abort mapping. The recommendation node is then read from the nested
 * data, and its typed variant (albums, playlists or tracks) picks which ContentPreviewMapper
 * function builds the page.
 */
package app.recommendation3

import app.graphql2.QueryResponse
import app.graphql3.RecommendationContentPaginationQuery
import content.collection.mapping.ContentPreviewMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

class RecommendationCollectionMapper(
    private val repository: RecommendationCollectionRepository,
    private val recommendation: ContentLink.Recommendation
) : Function<Any, ContentCollectionPage> {
    override fun apply(t: Any): ContentCollectionPage = run {
        val t1 = (t as QueryResponse<*>)
        // Errors are not passed to checkErrors here. error() throws IllegalStateException whose
        // message is the error list's string form, or that of an empty list when errors is null.
        if (t1.hasErrors()) error(t1.errors ?: emptyList<Any>())
        // A null data, me, recommendations or recommendation throws with "recommendation data
        // missing".
        val t2 =
            (t1.data as RecommendationContentPaginationQuery.Data?)?.let { t2 -> t2.me?.recommendations?.recommendation }
                ?: error("recommendation data missing")
        // The first content group present decides the collection type
        val t3 = t2.onAlbumsRecommendation
            ?.let { t4 ->
                ContentPreviewMapper.mapAlbumPreviews(
                    t4.albums.albumPreviewConnectionFragment,
                    recommendation.rootParentType,
                    recommendation
                )
            }
            ?: t2.onPlaylistsRecommendation
                ?.let { t4 ->
                    ContentPreviewMapper.mapPlaylistPreviews(
                        t4.playlists.playlistPreviewConnectionFragment,
                        recommendation.rootParentType,
                        recommendation
                    )
                }
            ?: t2.onTracksRecommendation
                ?.let { t4 ->
                    ContentPreviewMapper.mapTrackPreviews(
                        t4.tracks.trackPreviewConnectionFragment,
                        recommendation.rootParentType,
                        recommendation,
                        null
                    )
                }
        // If no variant matched, t3 is null here and error() throws, failing the mapped Single.
        @Suppress("USELESS_ELVIS") t3 ?: error("contentCollection or recommendationPreview is null")
    }
}

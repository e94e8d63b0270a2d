/*
 * Builds a DaldeNex from one recommendation response: the recommendation preview, its content
 * collection and its title, plus the response's cache time. The preview comes from
 * RecommendationMapper, and the collection comes from whichever content group the response holds.
 * Missing pieces throw, so the Single this mapper runs in fails.
 */
package app.recommendation3

import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.DaldeNexQuery
import app.recommendation.DaldeNex
import app.recommendation4.RecommendationMapper
import content.collection.mapping.ContentPreviewMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink

class PreviewWithCollectionMapper(
    private val recommendation: ContentLink.Recommendation,
    private val mapper: RecommendationPreviewRepository,
) : Function<Any, DaldeNex> {
    override fun apply(t: Any): DaldeNex = run {
        val t1 = t as QueryResponse<*>
        checkErrors(t1)
        val cacheTime = t1.cacheTimeMillis()
        val t2 =
            (t1.data as DaldeNexQuery.DaldeNexData?)?.let { t4 -> t4.me?.recommendations?.recommendation?.daldeNexFragment }
                ?: error("recommendation data missing")
        // toRecommendationPreview may return null; that case is checked below together with the
        // collection rather than here.
        val preview =
            RecommendationMapper.toRecommendationPreview(
                t2.preview,
                recommendation.rootParentType,
                recommendation.parentLink
            )

        val albums = t2.albums
        val playlists = t2.playlists
        val tracks = t2.tracks
        // The first content group present decides the collection type
        val data =
            albums?.let { t3 ->
                ContentPreviewMapper.mapAlbumPreviews(
                    t3.data.fragment, recommendation.rootParentType, recommendation
                )
            }
                ?: playlists?.let { t3 ->
                    ContentPreviewMapper.mapPlaylistPreviews(
                        t3.data.fragment, recommendation.rootParentType, recommendation
                    )
                }
                ?: tracks?.let { t3 ->
                    ContentPreviewMapper.mapTrackPreviews(
                        t3.data.fragment,
                        recommendation.rootParentType,
                        recommendation,
                        null
                    )
                }

        // Either a missing preview or no usable content group ends mapping with
        // IllegalStateException.
        if (data == null || preview == null) error("contentCollection or recommendationPreview is null")
        // The title comes from the raw preview's link fragment, not from the mapped preview.
        DaldeNex(
            preview, data, t2.preview.recommendationLinkFragment.title, cacheTime
        )
    }
}

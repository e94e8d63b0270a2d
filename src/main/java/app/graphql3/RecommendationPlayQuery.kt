/*
 * Describes the query that loads one recommendation by id under me.recommendations, together with
 * its page of tracks as laid out in RecommendationPlayFragment. Callers build it through the
 * secondary constructor, which fixes first and accepts imageSize only as the b0_2.b_2 case.
 * Variable writing goes to IdPageVariablesAdapter and reply parsing to an ObjectAdapter built from
 * MeAdapter2. The reply travels through RecommendationPlayData → RecommendationPlayMe →
 * RecommendationPlayRecommendations → RecommendationPlayRecommendation, whose fragment field holds
 * the parsed recommendation.
 */
package app.graphql3

import app.graphql.adapter.IdPageVariablesAdapter
import app.graphql.adapter.MeAdapter2
import app.graphql4.RecommendationPlayFragment
import java.io.IOException
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The primary constructor is private, so outside code cannot choose first or pass imageSize as
 * anything but the b0_2.b_2 case.
 */
data class RecommendationPlayQuery private constructor(
    val after: b0_2<String>,
    val first: Int,
    val id: String,
    val imageSize: b0_2<Int>,
) : d0_2<RecommendationPlayQuery.RecommendationPlayData> {
    // The page size is always 1000.
    constructor(after: b0_2<String>, imageSize: b0_2.b_2<Int>, id: String) : this(after, 1000, id, imageSize)

    override fun c(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun d(): String = OPERATION_DOCUMENT

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // IdPageVariablesAdapter receives this whole instance; what it writes must stay in step
        // with the four variables the document declares: after, first, id and imageSize.
        IdPageVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun b(): ObjectAdapter<RecommendationPlayData> = Adapters.c(MeAdapter2)

    data class RecommendationPlayData(val me: RecommendationPlayMe) : d0_2.a_2 {
        override fun toString(): String = "Data(me=$me)"
    }

    data class RecommendationPlayMe(val recommendations: RecommendationPlayRecommendations) {
        override fun toString(): String = "Me(recommendations=$recommendations)"
    }

    /**
     * recommendation is nullable, so a reply carrying a null recommendation still parses and
     * callers must check it before reading the fragment.
     */
    data class RecommendationPlayRecommendations(val recommendation: RecommendationPlayRecommendation?) {
        override fun toString(): String = "Recommendations(recommendation=$recommendation)"
    }

    data class RecommendationPlayRecommendation(val typename: String, val recommendationPlayFragment: RecommendationPlayFragment) {
        override fun toString(): String =
            "Recommendation(__typename=$typename, recommendationPlayFragment=$recommendationPlayFragment)"
    }

    companion object {
        const val OPERATION_ID: String = "d947ff2f1ad7111ab85af72244b5be2e887a9408b9bbf209220a8cc0954565bb"
        val OPERATION_NAME: String = "recommendationPlay"
        /**
         * In this ordinary string \$ escapes the dollar sign. The tracks selection sits under ...
         * on TracksRecommendation, so first and after only take effect when the recommendation is
         * of that type; with first fixed at 1000, one request asks for up to 1000 tracks.
         */
        val OPERATION_DOCUMENT: String = "query recommendationPlay(\$after: String, \$first: Int!, \$id: ID!, \$imageSize: Int = 512 ) { me { recommendations { recommendation(id: \$id) { __typename ...RecommendationPlayFragment } } } }  fragment RecommendationLinkFragment on Recommendation { id title __typename }  fragment RecommendationPreviewFragment on Recommendation { __typename ...RecommendationLinkFragment cover(size: \$imageSize) subtitle }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment RecommendationPlayFragment on Recommendation { __typename ...RecommendationPreviewFragment ... on TracksRecommendation { tracks(first: \$first, after: \$after) { __typename ...TrackPreviewConnectionFragment } } }"
    }
  /**
   * Me and Recommendations are shorter names for RecommendationPlayMe and
   * RecommendationPlayRecommendations, not separate types.
   */
  typealias Me = RecommendationPlayMe
  typealias Recommendations = RecommendationPlayRecommendations
}

/*
 * Builds the recommendationsPage request, which asks for the first 50 recommendations of a given
 * mode under me. a() hands the query to ModeArgsAdapter.writeArgs for its variables first, mode
 * and imageSize, and b() supplies the MeAdapter6-based reader. The response nests as Data, Me,
 * Recommendations and Recommendations1. The last of these carries __typename and the
 * RecommendationPreviewConnectionFragment fields totalCount, pageInfo and items, where each item
 * has id, title, cover and subtitle.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter6
import app.graphql.adapter.ModeArgsAdapter
import app.graphql4.RecommendationPreviewConnection
import music.input.models.RecommendationType
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class RecommendationsPageQuery(
    mode: RecommendationType,
    imageSize: app.graphql2.b0_2.b_2<Int>
) : app.graphql2.d0_2<RecommendationsPageQuery.Data> {
    // Page size is fixed.
    val first: Int = 50
    /**
     * The constructor accepts only the b0_2.b_2 form of imageSize, while the stored property is
     * declared with the wider b0_2 type.
     */
    val imageSize: app.graphql2.b0_2<Int> = imageSize
    /**
     * mode fills $mode, which the document declares as the non-null RecommendationMode! and passes
     * to recommendations(mode:).
     */
    val mode: RecommendationType = mode
    override fun d(): String = RECOMMENDATIONS_PAGE
    override fun name(): String = "recommendationsPage"
    override fun c(): String = ID
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ModeArgsAdapter.writeArgs(writer, customScalarAdapters, this)

    override fun b(): ObjectAdapter<Data> = Adapters.c(MeAdapter6)
    /**
     * Compares the fixed first along with mode and imageSize. Since first is always 50, equality
     * in effect depends on mode and imageSize.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RecommendationsPageQuery -> false
            else -> when {
                first != other.first -> false
                mode != other.mode -> false
                imageSize != other.imageSize -> false
                else -> true
            }
        }
    }

    override fun hashCode(): Int {
        var result: Int
        result = first.hashCode()
        // With first = 50 this gives 31 * 50 + mode.hashCode(), that is 1550 plus the enum's hash,
        // before imageSize is folded in the same way.
        result = 31 * result + mode.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun toString(): String =
        "RecommendationsPageQuery(first=$first, mode=$mode, imageSize=$imageSize)"

    companion object {
        const val RECOMMENDATIONS_PAGE =
            "query recommendationsPage(\$first: Int!, \$mode: RecommendationMode!, \$imageSize: Int = 512 ) { me { recommendations { recommendations(first: \$first, mode: \$mode) { __typename ...RecommendationPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment RecommendationLinkFragment on Recommendation { id title __typename }  fragment RecommendationPreviewFragment on Recommendation { __typename ...RecommendationLinkFragment cover(size: \$imageSize) subtitle }  fragment RecommendationPreviewConnectionFragment on RecommendationConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RecommendationPreviewFragment } }"
        const val ID = "f8846a3f339f37f1ad47ece5ff146b3e6b5ff18596e8b040cea6abf6da7f21d0"
    }

    data class Data(val me: Me) : app.graphql2.d0_2.a_2

    data class Me(val recommendations: Recommendations)

    /**
     * The field name recommendations appears twice in the document, once on me and once inside it
     * with the paging arguments, so the inner level gets the separate class Recommendations1.
     */
    data class Recommendations(val recommendations: Recommendations1)

    data class Recommendations1(
        val __typename: String,
        val recommendationPreviewConnectionFragment: RecommendationPreviewConnection
    )
  typealias RecommendationsPageData = Data
  typealias RecommendationsPageMe = Me
  typealias RecommendationsPageRecommendations = Recommendations
  typealias RecommendationsConnection = Recommendations1
  typealias AsRecommendationsConnection = Recommendations1
}

/*
 * Describes the trackRecommendationPreview operation, which fetches a single recommendation of the
 * current user by id as a preview. writeVariables() sends id, plus imageSize when it is Present.
 * adapter() wraps MeAdapter to read the response into Data, nested along me { recommendations {
 * recommendation } }.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql2.Optional2.Present
import app.graphql4.RecommendationPreviewFragment
import app.json2.JsonWriter

data class TrackRecommendationPreviewQuery(
  val id: String,
  val imageSize: Optional2<Int> = Present(512),
) : Operation<TrackRecommendationPreviewQuery.Data> {
  override fun operationId(): String = "f536b2bd155b9324de4f157afa74be6c461195b61cc1b184cc37b09bd783b53d"

  /**
   * Only two fragments are needed here. RecommendationLinkFragment selects __typename again, so
   * the type name is requested at both fragment levels.
   */
  override fun document(): String = "query trackRecommendationPreview(${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { me { recommendations { recommendation(id: ${'$'}id) { __typename ...RecommendationPreviewFragment } } } }  fragment RecommendationLinkFragment on Recommendation { id title __typename }  fragment RecommendationPreviewFragment on Recommendation { __typename ...RecommendationLinkFragment cover(size: ${'$'}imageSize) subtitle }"

  override fun name(): String = "trackRecommendationPreview"

  override fun adapter(): ObjectAdapter<Data> = Adapters.objectAdapter(MeAdapter)

  /**
   * Writes only name/value pairs and opens no object itself. Leaving imageSize Absent skips its
   * entry, so the document default of 512 applies.
   */
  override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.writeName("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)

    if (imageSize is Present) {
      writer.writeName("imageSize")
      Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, imageSize)
    }
  }


  data class Data(
    /**
     * Gets information about the current user
     */
    val me: Me,
  ) : Operation.Data

  data class Me(
    /**
     * Gets recommendations related information from the current user
     */
    val recommendations: Recommendations,
  )

  /**
   * recommendation is null when no recommendation of the current user matches the id.
   */
  data class Recommendations(
    /**
     * Fetches the given recommendation by id
     */
    val recommendation: Recommendation?,
  )

  /**
   * Keeps __typename beside the parsed RecommendationPreviewFragment, following the same pattern
   * as the other queries.
   */
  data class Recommendation(
    val __typename: String,
    val recommendationPreviewFragment: RecommendationPreviewFragment,
  )
}

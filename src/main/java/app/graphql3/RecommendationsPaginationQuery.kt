/*
 * Describes the recommendationsPagination operation, which loads one page of the current user's
 * recommendations for a given mode. The query walks me { recommendations { recommendations } },
 * and Data, Me, Recommendations and Recommendations1 mirror that path level by level.
 * PagedRequestAdapter writes the variables, and MeDataAdapter3, wrapped by adapter(), reads the
 * response.
 */
package app.graphql3

import app.graphql.adapter.MeDataAdapter3
import app.graphql.adapter.PagedRequestAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql2.Optional2.Absent
import app.graphql2.Optional2.Present
import app.graphql4.RecommendationPreviewConnection
import app.json2.JsonWriter
import music.input.models.RecommendationType

/**
 * after starts Absent, which requests a first page. The connection returns pageInfo with endCursor
 * and hasNextPage, which pair with after for cursor paging. first is a plain Int defaulting to 50
 * because $first is declared Int! and must always be sent.
 */
data class RecommendationsPaginationQuery(
  val after: Optional2<String> = Absent,
  val first: Int = 50,
  val mode: RecommendationType,
  val imageSize: Optional2<Int> = Present(512),
) : Operation<RecommendationsPaginationQuery.Data> {
  override fun operationId(): String = "38969ac51e1eb01364fbc5e4d880e01fd03fa28e3873ed83a415e2a8b8115ea3"

  /**
   * after, first and mode all go to the same inner recommendations field. $imageSize only reaches
   * cover(size:) in RecommendationPreviewFragment.
   */
  override fun document(): String = "query recommendationsPagination(${'$'}after: String, ${'$'}first: Int!, ${'$'}mode: RecommendationMode!, ${'$'}imageSize: Int = 512 ) { me { recommendations { recommendations(after: ${'$'}after, first: ${'$'}first, mode: ${'$'}mode) { __typename ...RecommendationPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment RecommendationLinkFragment on Recommendation { id title __typename }  fragment RecommendationPreviewFragment on Recommendation { __typename ...RecommendationLinkFragment cover(size: ${'$'}imageSize) subtitle }  fragment RecommendationPreviewConnectionFragment on RecommendationConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RecommendationPreviewFragment } }"

  override fun name(): String = "recommendationsPagination"

  override fun adapter(): ObjectAdapter<Data> = Adapters.objectAdapter(MeDataAdapter3)

  override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PagedRequestAdapter.write(writer = writer, customScalarAdapters = customScalarAdapters,
        value = this)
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
   * Two levels share the name recommendations: the outer one is the user's recommendations object,
   * and the inner one, Recommendations1, wraps the paged connection. Neither level is nullable
   * here.
   */
  data class Recommendations(
    /**
     * Fetches all the recommendations of the current user by the given criteria
     */
    val recommendations: Recommendations1,
  )

  data class Recommendations1(
    val __typename: String,
    val recommendationPreviewConnectionFragment: RecommendationPreviewConnection,
  )
}

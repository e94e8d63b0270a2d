/*
 * Describes a GraphQL query that asks for one page of recommendations under me, with each item's
 * id, title, subtitle and cover at a chosen size, plus the total count and the paging cursor. The
 * operation supplies its fixed id, name and query text, writes its variables through
 * FirstInputAdapter, and reads the reply through MeAdapter5 into the nested Data, Me,
 * Recommendations and Recommendations1 classes.
 */
package app.graphql3

import app.graphql.adapter.FirstInputAdapter
import app.graphql.adapter.MeAdapter5
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Operation
import app.graphql2.ObjectAdapter
import app.graphql2.Optional2
import app.graphql4.RecommendationPreviewConnection
import app.json2.JsonWriter

data class DiscoverRecommendationsPaginationQuery(
  val after: Optional2<String>,
  val first: Int = 50,
  val imageSize: Optional2<Int>,
) : Operation<DiscoverRecommendationsPaginationQuery.Data> {
  override fun id(): String = "95b29e7d7ef3fed04c9fb37e156a001e350a6c850a29a018ed8112fe23fc2dcc"

  override fun name(): String = "discoverRecommendationsPagination"

  /**
   * The query gives $imageSize a default of 512, which cover(size:) uses when the variable is left
   * out of the request; $after and $first feed only the inner recommendations field.
   */
  override fun doc(): String = """query discoverRecommendationsPagination(${'$'}after: String, ${'$'}first: Int!, ${'$'}imageSize: Int = 512 ) { me { recommendations { recommendations(after: ${'$'}after, first: ${'$'}first) { __typename ...RecommendationPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment RecommendationLinkFragment on Recommendation { id title __typename }  fragment RecommendationPreviewFragment on Recommendation { __typename ...RecommendationLinkFragment cover(size: ${'$'}imageSize) subtitle }  fragment RecommendationPreviewConnectionFragment on RecommendationConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RecommendationPreviewFragment } }"""

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FirstInputAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = Adapters.obj(MeAdapter5)

  data class Data(
    val me: Me,
  ) : Operation.Data

  data class Me(
    val recommendations: Recommendations,
  )

  data class Recommendations(
    val recommendations: Recommendations1,
  )

  data class Recommendations1(
    val __typename: String,
    val recommendationPreviewConnectionFragment: RecommendationPreviewConnection,
  )
}

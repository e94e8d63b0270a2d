/*
 * Describes a GraphQL query that looks up one recommendation by id under me.recommendations and
 * returns only its id and title. Its one variable is written in write, and MeAdapter12 parses the
 * reply into Data, Me, Recommendations and Recommendation.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter12
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql4.RecommendationLinkFragment
import app.json2.JsonWriter

data class RecommendationLinkQuery(
  val id: String,
) : Operation<RecommendationLinkQuery.Data> {
  override fun id(): String = "7b125ef59ac4bb093f05ff9a584c62626148257e93403525c856ed7b7a1f79c2"

  override fun name(): String = "recommendationLink"

  override fun doc(): String = """query recommendationLink(${'$'}id: ID!) { me { recommendations { recommendation(id: ${'$'}id) { __typename ...RecommendationLinkFragment } } } }  fragment RecommendationLinkFragment on Recommendation { id title __typename }"""

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The only variable is a required ID!, so it is written on every call without an Optional2
    // check.
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): ObjectAdapter<Data> = Adapters.obj(MeAdapter12)

  data class Data(
    val me: Me,
  ) : Operation.Data

  data class Me(
    val recommendations: Recommendations,
  )

  data class Recommendations(
    val recommendation: Recommendation?,
  )

  data class Recommendation(
    val __typename: String,
    val recommendationLinkFragment: RecommendationLinkFragment,
  )
}

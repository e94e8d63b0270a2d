/*
 * Converts the Me object of RecommendationsPaginationQuery to and from JSON. Its only field,
 * recommendations, is a required nested object whose contents RecommendationsAdapter5 reads and
 * writes through Adapters.obj.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RecommendationsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

// region RecommendationsAdapter4
object RecommendationsAdapter4 : Adapter<RecommendationsPaginationQuery.Me> {
  val RESPONSE_NAMES = listOf("recommendations")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RecommendationsPaginationQuery.Me {
    var recommendations: RecommendationsPaginationQuery.Recommendations? = null
    // Only index 0 is handled; any other selectName result ends the loop. A repeated
    // recommendations key replaces the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recommendations = Adapters.obj(RecommendationsAdapter5).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // If recommendations was never read, the !! throws NullPointerException.
    return RecommendationsPaginationQuery.Me(
      recommendations = recommendations!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RecommendationsPaginationQuery.Me) {
    writer.writeName("recommendations")
    Adapters.obj(RecommendationsAdapter5).toJson(writer, customScalarAdapters,
        value.recommendations)
  }
}
// endregion

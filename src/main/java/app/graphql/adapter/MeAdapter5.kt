/*
 * Top-level data adapter for the recommendations pagination query. It holds one required field,
 * me, whose contents go through RecommendationsDataAdapter wrapped in Adapters.nonNull, and
 * reading and writing use the same key and inner adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.DiscoverRecommendationsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object MeAdapter5: Adapter<DiscoverRecommendationsPaginationQuery.Data> {
  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DiscoverRecommendationsPaginationQuery.Data {
    var me: DiscoverRecommendationsPaginationQuery.Me? = null

    // Stops on the first selectName result other than 0, and a repeated me key keeps the last
    // value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = Adapters.nonNull(RecommendationsDataAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws a NullPointerException if no me field was read.
    return DiscoverRecommendationsPaginationQuery.Data(
      me = me!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverRecommendationsPaginationQuery.Data) {
    writer.writeName("me")
    Adapters.nonNull(RecommendationsDataAdapter).toJson(writer, customScalarAdapters, value.me)
  }
}

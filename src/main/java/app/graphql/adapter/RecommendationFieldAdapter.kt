/*
 * Converts the recommendations object of the recommendation play query. Its one field,
 * recommendation, may be null and is read and written with Adapters.nullable around ObjectAdapter
 * of PlaylistItemAdapter. Reading collects the field in a loop and builds the result without a
 * null check, and writing always emits the key.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RecommendationPlayQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object RecommendationFieldAdapter: Adapter<RecommendationPlayQuery.RecommendationPlayRecommendations> {
  val RESPONSE_NAMES = listOf("recommendation")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationPlayQuery.RecommendationPlayRecommendations {
    var recommendation: RecommendationPlayQuery.RecommendationPlayRecommendation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Ends on the first selectName result other than 0, and a repeated key keeps the last
        // value.
        0 -> recommendation = Adapters.nullable(ObjectAdapter(PlaylistItemAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key never appeared, recommendation is left null rather than raising an error.
    return RecommendationPlayQuery.RecommendationPlayRecommendations(
      recommendation = recommendation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationPlayQuery.RecommendationPlayRecommendations) {
    writer.writeName("recommendation")
    // The key is written even when value.recommendation is null, and the nullable wrapper receives
    // that value.
    Adapters.nullable(ObjectAdapter(PlaylistItemAdapter, true)).toJson(writer, customScalarAdapters, value.recommendation)
  }
}

/*
 * Converts the recommendations object of the track recommendation preview query, whose single
 * field, recommendation, may be null. Both directions use the same Adapters.nullable wrapper
 * around ObjectAdapter of SearchResultAdapter, so the read and written shapes match.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.TrackRecommendationPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object RecommendationAdapter2: Adapter<TrackRecommendationPreviewQuery.Recommendations> {
  val RESPONSE_NAMES = listOf("recommendation")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackRecommendationPreviewQuery.Recommendations {
    var recommendation: TrackRecommendationPreviewQuery.Recommendation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated key overwrites the earlier value, and the loop ends on any selectName result
        // other than 0.
        0 -> recommendation = Adapters.nullable(ObjectAdapter(SearchResultAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here: if the key never appeared, recommendation stays null and the result is
    // built anyway.
    return TrackRecommendationPreviewQuery.Recommendations(
      recommendation = recommendation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackRecommendationPreviewQuery.Recommendations) {
    writer.writeName("recommendation")
    // The key is written even when value.recommendation is null, and the nullable wrapper receives
    // that value.
    Adapters.nullable(ObjectAdapter(SearchResultAdapter, true)).toJson(writer, customScalarAdapters, value.recommendation)
  }
}

/*
 * Reads and writes RecommendationLinkQuery.Recommendations. It holds one optional recommendation
 * object converted by TypedPlaylistItemAdapter through ObjectAdapter inside nullable.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RecommendationLinkQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object RecommendationAdapter5: Adapter<RecommendationLinkQuery.Recommendations> {
    val RESPONSE_NAMES = listOf("recommendation")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): RecommendationLinkQuery.Recommendations {
        var recommendation: RecommendationLinkQuery.Recommendation? = null
        while (true) {
            // Only index 0 stores a value. Any other result from selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendation = nullable(ObjectAdapter(TypedPlaylistItemAdapter, true)).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // There is no !! here, so an absent recommendation key gives a null recommendation instead
        // of an exception.
        return RecommendationLinkQuery.Recommendations(
            recommendation = recommendation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationLinkQuery.Recommendations) {
        writer.writeName("recommendation")
        // The key is written even when the value is null. The nullable wrapper deals with the
        // null.
        nullable(ObjectAdapter(TypedPlaylistItemAdapter, true)).toJson(writer, customScalarAdapters, value.recommendation)
    }
}

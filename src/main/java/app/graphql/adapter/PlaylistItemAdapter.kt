/*
 * Converts the recommendation object of the recommendationPlay query to and from JSON. It reads
 * __typename itself and leaves the object's other fields to RecommendationPlayFragmentAdapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql3.RecommendationPlayQuery
import app.graphql4.RecommendationPlayFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The recommendationPlay query's recommendation: its __typename, then RecommendationPlayFragment from its start. */
object PlaylistItemAdapter : Adapter<RecommendationPlayQuery.RecommendationPlayRecommendation> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationPlayQuery.RecommendationPlayRecommendation {
        var typename: String? = null
        while (true) {
            // The loop stops on any result other than 0, leaving the rest of the object for the
            // fragment adapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start partway through the object and
        // could miss fields already passed.
        reader.rewind()
        return RecommendationPlayQuery.RecommendationPlayRecommendation(typename!!, RecommendationPlayFragmentAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationPlayQuery.RecommendationPlayRecommendation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written into the same object right after __typename, with no
        // key of their own.
        RecommendationPlayFragmentAdapter.toJson(writer, customScalarAdapters, value.recommendationPlayFragment)
    }
}

/*
 * Converts the DaldeNexQuery me object, which holds only recommendations, to and from JSON. The
 * nested recommendations object is delegated to RecommendationAdapter through obj().
 */
package app.graphql.adapter

import app.graphql3.DaldeNexQuery.DaldeNexMe
import app.graphql3.DaldeNexQuery.DaldeNexRecommendations
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object RecommendationsAdapter7: Adapter<DaldeNexMe> {
    val RESPONSE_NAMES = listOf("recommendations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DaldeNexMe {
        var recommendations: DaldeNexRecommendations? = null
        // Index 0 is the only case handled, and any other selectName result stops reading. A
        // duplicate recommendations field keeps the value read last.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendations = RecommendationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The recommendations field is required; without it this throws NullPointerException.
        return DaldeNexMe(recommendations!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DaldeNexMe) {
        writer.name("recommendations")
        RecommendationAdapter.obj().toJson(writer, customScalarAdapters, value.recommendations)
    }
}

/*
 * Reads and writes DiscoverRecommendationsPaginationQuery.Me, whose one required recommendations
 * field is parsed by RecommendationsAdapter2 through obj(). The read loop fills that field and the
 * constructor call then insists it was found; the write path emits the same name with the same
 * adapter.
 */
package app.graphql.adapter

import app.graphql3.DiscoverRecommendationsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object RecommendationsDataAdapter : Adapter<DiscoverRecommendationsPaginationQuery.Me> {
    val RESPONSE_NAMES = listOf("recommendations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DiscoverRecommendationsPaginationQuery.Me {
        var recommendations: DiscoverRecommendationsPaginationQuery.Recommendations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendations =
                    RecommendationsAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If recommendations is absent, !! throws before Me is built.
        return DiscoverRecommendationsPaginationQuery.Me(recommendations!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscoverRecommendationsPaginationQuery.Me
    ) {
        // The name goes first and the value after it, because JsonWriter needs the key before the
        // nested object is written.
        writer.name("recommendations")
        RecommendationsAdapter2.obj().toJson(writer, customScalarAdapters, value.recommendations)
    }
}

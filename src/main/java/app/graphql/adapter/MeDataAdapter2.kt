package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.RecommendationContentPaginationQuery
import j9.MiscUtils

/**
 * Converts RecommendationContentPaginationQuery.Data, a single required me object, to and from
 * JSON. The nested object is handed to RecommendationsAdapter3 wrapped in Adapters.notNull in both
 * directions.
 */
object MeDataAdapter2 : Adapter<RecommendationContentPaginationQuery.Data> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationContentPaginationQuery.Data {
        var me: RecommendationContentPaginationQuery.Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = Adapters.notNull(RecommendationsAdapter3).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // me!! throws NullPointerException if the me key never matched, so a reply without it
        // fails here rather than producing a Data with no me.
        return RecommendationContentPaginationQuery.Data(
            me = me!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationContentPaginationQuery.Data) {
        writer.writeName("me")
        // The key and nested value land in an object the caller has opened; nothing here begins or
        // ends it.
        Adapters.notNull(RecommendationsAdapter3).toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("me")
}

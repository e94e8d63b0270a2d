/*
 * Reads and writes RecommendationsPaginationQuery.Data, whose one field "me" is parsed and emitted
 * through RecommendationsAdapter4.obj(false). This object supplies only the field name, the loop
 * over selectName and the required check.
 */
package app.graphql.adapter

import app.graphql3.RecommendationsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object MeDataAdapter3 : Adapter<RecommendationsPaginationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsPaginationQuery.Data {
        var me: RecommendationsPaginationQuery.Me? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = RecommendationsAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // me is required: if selectName never returned 0, the !! throws NullPointerException
        // instead of building Data.
        return RecommendationsPaginationQuery.Data(me!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsPaginationQuery.Data) {
        writer.name("me")
        RecommendationsAdapter4.obj(false).toJson(writer, customScalarAdapters, value.me)
    }
}

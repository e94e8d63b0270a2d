/*
 * Converts a Category of RalriNorCategoryPaginationQuery to and from JSON. Its single required
 * "radios" field is both read and written by the adapter that UserNodeAdapter.obj(true) returns.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.graphql3.RalriNorCategoryPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

/** A mix radio category in ralriNorCategoryPagination: its "radios", which UserNodeAdapter reads. */
object RadiosAdapter : Adapter<RalriNorCategoryPaginationQuery.Category> {
    val RESPONSE_NAMES = listOf("radios")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorCategoryPaginationQuery.Category {
        var radios: RalriNorCategoryPaginationQuery.Radios? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The result is cast to Radios, so a value of another type from that adapter
                // throws ClassCastException here.
                0 -> radios = UserNodeAdapter.obj(true).fromJson(reader, customScalarAdapters) as RalriNorCategoryPaginationQuery.Radios
                else -> break
            }
        }
        // radios!! throws when the loop never matched "radios".
        return RalriNorCategoryPaginationQuery.Category(radios!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorCategoryPaginationQuery.Category) {
        writer.name("radios")
        UserNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.radios)
    }
}

/*
 * Maps the MixRadios wrapper of RalriNorCategoryPaginationQuery to and from JSON, with a single
 * category field handled by RadiosAdapter wrapped as obj().nullable().
 */
package app.graphql.adapter

import app.graphql3.RalriNorCategoryPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable
import app.graphql2.obj

object CategoryDataAdapter : Adapter<RalriNorCategoryPaginationQuery.MixRadios> {
    val RESPONSE_NAMES = listOf("category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriNorCategoryPaginationQuery.MixRadios {
        // Despite its name, this variable holds the category value, not a MixRadios object.
        var mixRadios: RalriNorCategoryPaginationQuery.Category? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mixRadios = RadiosAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! here: a null or absent category gives MixRadios(null) instead of an error, and
        // toJson uses the same nullable() wrapper.
        return RalriNorCategoryPaginationQuery.MixRadios(mixRadios)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorCategoryPaginationQuery.MixRadios) {
        writer.name("category")
        RadiosAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category)
    }
}

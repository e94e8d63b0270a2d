/*
 * Converts a LayoutItemContentPaginationQuery.Item, made of a __typename and a fragment parsed by
 * ContentAdapter, between JSON and its value. Reading takes two passes over the same object: first
 * for __typename, then from the start again for the fragment. Writing puts both into one object
 * without opening braces of its own.
 */
package app.graphql.adapter

import app.graphql3.LayoutItemContentPaginationQuery
import app.graphql4.ContentAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

public object TypedValueAdapter : Adapter<LayoutItemContentPaginationQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LayoutItemContentPaginationQuery.Item {
        var typename: String? = null
        // Stops at the first name that is not "__typename", which may be the very first field,
        // leaving typename null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again for the fragment fields.
        reader.rewind()
        val layoutItemContentFragment = ContentAdapter.fromJson(reader, customScalarAdapters)
        // Because the loop ends at the first other name, __typename must come before any other
        // field; if it does not, typename is null and !! throws.
        return LayoutItemContentPaginationQuery.Item(typename!!, layoutItemContentFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemContentPaginationQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // ContentAdapter writes its fields into the same object right after __typename.
        ContentAdapter.toJson(writer, customScalarAdapters, value.layoutItemContentFragment)
    }
}

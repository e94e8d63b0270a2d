/*
 * Maps LayoutItemPlayQuery.Layout to and from JSON with one optional item field, parsed by
 * TrackNodeAdapter wrapped in obj(true) and then nullable().
 */
package app.graphql.adapter

import app.graphql3.LayoutItemPlayQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable
import app.graphql2.obj

object ItemWrapperAdapter : Adapter<LayoutItemPlayQuery.Layout> {
    val RESPONSE_NAMES = listOf("item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LayoutItemPlayQuery.Layout {
        var item: LayoutItemPlayQuery.Item? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) applies to TrackNodeAdapter and nullable() wraps that result; toJson
                // builds the same chain, so both directions agree.
                0 -> item = TrackNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // item is passed on even when null, so a Layout without an item is a valid result.
        return LayoutItemPlayQuery.Layout(item)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LayoutItemPlayQuery.Layout
    ) {
        writer.name("item")
        TrackNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
}

/*
 * Converts LayoutItemContentPaginationQuery.Data, whose one field, layout, is optional and is
 * parsed by ItemAdapter2 under nullable(notNull(...)).
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql3.LayoutItemContentPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object LayoutAdapter5: Adapter<LayoutItemContentPaginationQuery.Data> {
    val RESPONSE_NAMES = listOf("layout")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): LayoutItemContentPaginationQuery.Data {
        var layout: LayoutItemContentPaginationQuery.Layout? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The same nested wrapper is used in toJson, so both directions treat layout the
                // same way.
                0 -> layout = nullable(notNull(ItemAdapter2)).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // A missing layout key leaves layout null, and that null is accepted.
        return LayoutItemContentPaginationQuery.Data(
            layout = layout
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemContentPaginationQuery.Data) {
        writer.writeName("layout")
        nullable(notNull(ItemAdapter2)).toJson(writer, customScalarAdapters, value.layout)
    }
}

/*
 * Converts LayoutItemContentPaginationQuery's Layout to and from JSON, its item field going
 * through TypedValueAdapter wrapped by Adapters.c and then Adapters.b, the same chain in d and f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.LayoutItemContentPaginationQuery.Layout: its fields. */
object ItemAdapter2 : Adapter<app.graphql3.LayoutItemContentPaginationQuery.Layout> {
    val RESPONSE_NAMES = listOf("item")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.LayoutItemContentPaginationQuery.Layout {
        var item: app.graphql3.LayoutItemContentPaginationQuery.Item? = null
        while (true) {
            // Index 0 is item; any other C0 result ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> item = Adapters.b(Adapters.c(app.graphql.adapter.TypedValueAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // item is not forced with !!, so a response without it yields a Layout whose item is null.
        return app.graphql3.LayoutItemContentPaginationQuery.Layout(item = item)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.LayoutItemContentPaginationQuery.Layout) {
        writer.J0("item")
        Adapters.b(Adapters.c(app.graphql.adapter.TypedValueAdapter, true)).f(writer, customScalarAdapters, value.item)
    }
}

/*
 * Handles LayoutItemPlayQuery's Data in both directions; its layout field goes through
 * ItemWrapperAdapter wrapped by Adapters.c and then Adapters.b for reading and writing.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.LayoutItemPlayQuery.Data: its fields. */
object LayoutAdapter2 : Adapter<app.graphql3.LayoutItemPlayQuery.Data> {
    val RESPONSE_NAMES = listOf("layout")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.LayoutItemPlayQuery.Data {
        var layout: app.graphql3.LayoutItemPlayQuery.Layout? = null
        while (true) {
            // 0 stands for layout; any other C0 result stops the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> layout = Adapters.b(Adapters.c(app.graphql.adapter.ItemWrapperAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // layout is passed without !!, so an absent key leaves Data.layout null rather than
        // throwing.
        return app.graphql3.LayoutItemPlayQuery.Data(layout = layout)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.LayoutItemPlayQuery.Data) {
        writer.J0("layout")
        Adapters.b(Adapters.c(app.graphql.adapter.ItemWrapperAdapter, true)).f(writer, customScalarAdapters, value.layout)
    }
}

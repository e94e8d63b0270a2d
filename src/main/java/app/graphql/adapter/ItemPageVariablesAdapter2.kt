/*
 * Writes LayoutItemPlayQuery variables as JSON in the order after, first, itemId, pageId,
 * imageSize; reading throws IllegalStateException("Unsupported"). after and imageSize appear only
 * when they are Optional.Present, while first, itemId and pageId are always written.
 */
package app.graphql.adapter

import app.graphql3.LayoutItemPlayQuery
import app.graphql2.b0_2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ItemPageVariablesAdapter2 : Adapter<LayoutItemPlayQuery> {
    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): LayoutItemPlayQuery = error("Unsupported")

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LayoutItemPlayQuery
    ) {
        if (value.after is app.graphql2.Optional.Present) {
            writer.J0("after")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        // Writes the "first" value, then the name of the next field.
        androidx.activity.result.d_2.o(value.first, Adapters.b, writer, customScalarAdapters, "itemId")
        // The "itemId" key was passed to d_2.o together with first, so only the value is written
        // here. pageId, by contrast, gets its own J0 call.
        Adapters.a.f(writer, customScalarAdapters, value.itemId)
        writer.J0("pageId")
        Adapters.a.f(writer, customScalarAdapters, value.pageId)
        if (value.imageSize is app.graphql2.Optional.Present) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

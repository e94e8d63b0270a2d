/*
 * Writes LayoutItemPageQuery variables to a JsonWriter: an optional after, then first, itemId and
 * pageId with no presence checks, then an optional imageSize. f forwards to the @JvmStatic
 * writeVariables, and d throws because this adapter only writes.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `ItemPageVariablesAdapter` : Adapter<app.graphql3.LayoutItemPageQuery> {
    @JvmStatic
    fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql3.LayoutItemPageQuery,
    ) {
        if (value.after is app.graphql2.Optional.Present) {
          writer.J0("after")
          Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        // first uses Adapters.b directly, without the Adapters.d wrapping the optional fields get.
        Adapters.b.f(writer, customScalarAdapters, value.first)
        // itemId and pageId both use Adapters.a and are unconditional, so both keys appear in
        // every output.
        writer.J0("itemId")
        Adapters.a.f(writer, customScalarAdapters, value.itemId)
        writer.J0("pageId")
        Adapters.a.f(writer, customScalarAdapters, value.pageId)
        // With after and imageSize both absent, the output keys are first, itemId and pageId, in
        // that order.
        if (value.imageSize is app.graphql2.Optional.Present) {
          writer.J0("imageSize")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql3.LayoutItemPageQuery,
    ) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.LayoutItemPageQuery {
        // Any read attempt throws IllegalStateException through error().
        error("Input type used in output position")
    }
}

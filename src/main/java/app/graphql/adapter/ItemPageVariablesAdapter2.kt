package app.graphql.adapter

import app.graphql3.LayoutItemPlayQuery
import app.graphql2.b0_2
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Writes the variables of LayoutItemPlayQuery. Reading them back always throws
 * IllegalStateException.
 */
object ItemPageVariablesAdapter2 : b_2<LayoutItemPlayQuery> {
    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): LayoutItemPlayQuery = error("Unsupported")

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: LayoutItemPlayQuery
    ) {
        // Written only when after is a b0_2.b_2. Otherwise the key is omitted.
        if (value.after is app.graphql2.Optional.Present) {
            writer.J0("after")
            d_2.d(d_2.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        // Writes the "first" value, then the name of the next field.
        androidx.activity.result.d_2.o(value.first, d_2.b, writer, customScalarAdapters, "itemId")
        // The name "itemId" was written by the call above, so only the value goes here.
        d_2.a.f(writer, customScalarAdapters, value.itemId)
        writer.J0("pageId")
        d_2.a.f(writer, customScalarAdapters, value.pageId)
        // Written last, and only when imageSize is a b0_2.b_2.
        if (value.imageSize is app.graphql2.Optional.Present) {
            writer.J0("imageSize")
            d_2.d(d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

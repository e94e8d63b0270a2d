/*
 * Writes the variables of LayoutItemContentPaginationQuery as JSON names and values, and reading
 * them back is not supported. toJson forwards to writeVariables, which emits after, first, itemId,
 * pageId and imageSize in that order.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.LayoutItemContentPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Variables adapter for [LayoutItemContentPaginationQuery].
 */
object PageVariablesAdapter : Adapter<LayoutItemContentPaginationQuery> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemContentPaginationQuery {
        // Any attempt to parse these variables from JSON throws UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemContentPaginationQuery) {
        writeVariables(writer, customScalarAdapters, value)
    }

    /**
     * Writes the query's variables; the optional ones only when present.
     */
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemContentPaginationQuery) {
        // When after is not an instance of this type, neither its name nor a value is written, so
        // the output has no after key at all.
        if (value.after is app.graphql2.b0_2.b_2) {
            writer.writeName("after")
            Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.after)
        }
        // first, itemId and pageId are written on every call, using the non-nullable Int and
        // String adapters.
        writer.writeName("first")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.writeName("itemId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
        writer.writeName("pageId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
        // imageSize follows the same type check as after and uses the nullable Int adapter inside
        // the optional wrapper.
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.writeName("imageSize")
            Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}

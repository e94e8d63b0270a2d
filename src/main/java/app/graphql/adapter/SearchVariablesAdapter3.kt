/*
 * Writes the variables of CombinedPlaylistsPaginationQuery as JSON name-value pairs. Only orderBy
 * is always written. first, after, criterion, isOwned and imageSize each appear only when they are
 * b_2 instances, and are otherwise left out of the JSON.
 */
package app.graphql.adapter

import app.graphql3.CombinedPlaylistsPaginationQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableBooleanAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.Optional
import app.json2.JsonWriter
import app.graphql2.present

object SearchVariablesAdapter3 {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CombinedPlaylistsPaginationQuery) {
        // Keys come out in the order first, after, orderBy, criterion, isOwned, imageSize, with
        // absent optional ones skipped. With none present, the output is just orderBy.
        if (value.first is app.graphql2.b0_2.b_2) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.after is app.graphql2.b0_2.b_2) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
        writer.name("orderBy")
        // orderBy goes out as its rawValue through writer.value, not through a scalar adapter.
        value.orderBy.rawValue.let { writer.value(it) }
        if (value.criterion is app.graphql2.b0_2.b_2) {
            writer.name("criterion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.criterion)
        }
        if (value.isOwned is app.graphql2.b0_2.b_2) {
            writer.name("isOwned")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOwned)
        }
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}

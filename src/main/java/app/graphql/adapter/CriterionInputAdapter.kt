/*
 * Writes the variables of a SearchPlaylistsPaginationQuery as key/value pairs on writer. criterion
 * is written first and always; after, first and imageSize follow only when each is a b_2. Each
 * pair is its key through J0 followed at once by its value through an Adapters adapter, so the two
 * calls must stay in that order.
 */
package app.graphql.adapter

import app.graphql3.SearchPlaylistsPaginationQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object CriterionInputAdapter {
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPlaylistsPaginationQuery) {
        writer.J0("criterion")
        Adapters.a.f(writer, customScalarAdapters, value.criterion)
        // Only write optional properties if defined
        val after = value.after
        // A value that is not b_2 leaves out both key and value, so the writer gets nothing for
        // that variable.
        if (after is app.graphql2.b0_2.b_2) {
            writer.J0("after")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, after)
        }
        val first = value.first
        if (first is app.graphql2.b0_2.b_2) {
            writer.J0("first")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, first)
        }
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
}

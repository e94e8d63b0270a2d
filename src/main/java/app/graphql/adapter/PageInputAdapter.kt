/*
 * Writes the variables of ArtistSinglesPageQuery as JSON fields in a fixed order: first, id and
 * orderBy, then imageSize only when it is set.
 */
package app.graphql.adapter

import app.graphql2.Adapters.intAdapter
import app.graphql2.Adapters.integerAdapter
import app.graphql2.Adapters.optional
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.ArtistSinglesPageQuery
import app.json2.JsonWriter

object PageInputAdapter {
    @Suppress("UNCHECKED_CAST")
    inline fun writeInput(writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: ArtistSinglesPageQuery) {
        writer.writeName("first")
        intAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.writeName("id")
        // The JSON name is id, but the value comes from the artistId property.
        stringAdapter.toJson(writer, customScalarAdapters, value.artistId)
        writer.writeName("orderBy")
        // orderBy is written as its rawValue, not through an adapter.
        writer.value(value.orderBy.rawValue)
        (value.imageSize as? Optional2.Present<Int?>)?.let {
            // Reached only when imageSize is an Optional2.Present. Any other value leaves the key
            // out entirely, while Present(null) still writes it.
            writer.writeName("imageSize")
            optional(integerAdapter).toJson(writer, customScalarAdapters, it)
        }
    }
}

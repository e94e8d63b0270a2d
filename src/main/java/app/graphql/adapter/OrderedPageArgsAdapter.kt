/*
 * Writes ArtistSinglesPaginationQuery's arguments in the order after, first, id, orderBy,
 * imageSize; after and imageSize are each written only when it is a b_2.
 */
package app.graphql.adapter

import app.graphql3.ArtistSinglesPaginationQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object OrderedPageArgsAdapter {

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSinglesPaginationQuery) {
        // Optional arguments are written only when present
        if (value.after is app.graphql2.b0_2.b_2) {
            writer.J0("after")
            // after uses Adapters.e inside Adapters.d, whereas imageSize below uses Adapters.f_3.
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        writer.J0("orderBy")
        // orderBy is written on every call, as its rawValue passed to writer.E.
        writer.E(value.orderBy.rawValue)
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

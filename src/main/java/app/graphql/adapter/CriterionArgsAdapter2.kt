/*
 * Serializes SearchPlaylistsPageQuery's variables as named JSON values, in the order criterion,
 * first, imageSize; criterion is written unconditionally.
 */
package app.graphql.adapter

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

/** Writes the variables of SearchPlaylistsPageQuery: each present one, an absent optional left out. */
object CriterionArgsAdapter2 {
    fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.SearchPlaylistsPageQuery) {
        writer.J0("criterion")
        Adapters.a.f(writer, customScalarAdapters, value.criterion)
        // The Optional.Present check guards the name as well as the value, so an absent first
        // produces no key at all rather than a null.
        if (value.first is app.graphql2.Optional.Present<*>) {
            writer.J0("first")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.first)
        }
        if (value.imageSize is app.graphql2.Optional.Present<*>) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

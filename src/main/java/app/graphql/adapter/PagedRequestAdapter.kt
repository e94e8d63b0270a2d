/*
 * Emits the RecommendationsPaginationQuery variables in the order after, first, mode, imageSize,
 * with first and mode written every time.
 */
package app.graphql.adapter

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

/** Writes the variables of RecommendationsPaginationQuery: each present one, an absent optional left out. */
object PagedRequestAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.RecommendationsPaginationQuery) {
        // Both optional variables use the same guard: anything other than Optional2.Present skips
        // the key as well as the value.
        if (value.after is app.graphql2.Optional2.Present<*>) {
            writer.J0("after")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        writer.J0("mode")
        // mode is written as its rawValue, not through an adapter.
        writer.E(value.mode.rawValue)
        if (value.imageSize is app.graphql2.Optional2.Present<*>) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

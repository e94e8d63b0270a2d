/*
 * Writes DaldeNexQuery's arguments in the order id, first, and then imageSize when it is
 * Optional2.Present.
 */
package app.graphql.adapter

import app.graphql3.DaldeNexQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object IdFirstImageSizeArgsAdapter {

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DaldeNexQuery) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.Optional2.Present) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

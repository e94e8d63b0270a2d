/*
 * Writes ChartPageQuery's arguments as JSON entries: first and id on every call, and imageSize
 * only when it is Optional.Present.
 */
package app.graphql.adapter

import app.graphql3.ChartPageQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object FirstPageArgsAdapter {

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartPageQuery) {
        // first goes through Adapters.b and id through Adapters.a, and both keys come before any
        // imageSize.
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.Optional.Present) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

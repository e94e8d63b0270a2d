/*
 * Writes ZenvaLixPageQuery variables: id always, then first and imageSize only when each is
 * Optional2.Present. Both optional values go through Adapters.d(Adapters.f_3).
 */
package app.graphql.adapter

import app.graphql3.ZenvaLixPageQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object IdFirstInputAdapter {
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvaLixPageQuery) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        // Only write optional properties if defined
        val first = value.first
        // For example, a query with first present and imageSize absent produces only the keys id
        // and first.
        if (first is app.graphql2.Optional2.Present) {
            writer.J0("first")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, first)
        }
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.Optional2.Present) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
}

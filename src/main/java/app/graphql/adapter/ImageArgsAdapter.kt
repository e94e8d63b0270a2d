/*
 * Writes RenbeToPageQuery's arguments; writeArgs and writeTo give the same output, because
 * writeArgs only forwards to writeTo.
 */
package app.graphql.adapter

import app.graphql3.RenbeToPageQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object ImageArgsAdapter {
    /** The same writing under the name that RenbeToPageQuery calls. */
    fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenbeToPageQuery) = writeTo(writer, customScalarAdapters, value)


    /**
     * id is written on every call; first and imageSize are each checked separately for b_2 and
     * written through Adapters.d(Adapters.f_3), so either one may be left out.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenbeToPageQuery) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        // Optional arguments are written only when present
        if (value.first is app.graphql2.b0_2.b_2) {
            writer.J0("first")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.first)
        }
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

/*
 * Writes the variables of BelroFenPlaylistsPaginationQuery to a JsonWriter and is one-way, because
 * d throws. f delegates to the @JvmStatic writeVariables. That method emits keys in the fixed
 * order after, first, id, imageSize and skips each optional key whose value is not
 * Optional.Present.
 */
package app.graphql.adapter

import app.graphql3.BelroFenPlaylistsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

internal object ImagePagingVariablesAdapter : Adapter<`BelroFenPlaylistsPaginationQuery`> {
    @JvmStatic
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: `BelroFenPlaylistsPaginationQuery`) {
        // Optional fields are written only when they are an app.graphql2.b0_2.b_2. Otherwise the key is
        // omitted, not written as null.
        if (value.after is app.graphql2.Optional.Present) {
          // after uses Adapters.e inside Adapters.d, while first and imageSize use Adapters.f_3
          // inside the same wrapper.
          writer.J0("after")
          Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        if (value.first is app.graphql2.Optional.Present) {
          writer.J0("first")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.first)
        }
        // id is written with no presence check. Example: only after present gives keys after then
        // id; all optionals absent gives id alone.
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.Optional.Present) {
          writer.J0("imageSize")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: `BelroFenPlaylistsPaginationQuery`) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): `BelroFenPlaylistsPaginationQuery` {
        // Any call throws IllegalStateException through error(); these variables are never read
        // back by this adapter.
        error("Input type used in output position")
    }
}

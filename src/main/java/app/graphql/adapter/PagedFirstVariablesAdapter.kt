/*
 * Writes RecentTracksQuery variables to a JsonWriter in the order after, first, imageSize; unlike
 * the sibling variable adapters it writes no id. f forwards to the @JvmStatic writeVariables, and
 * d throws because reading is unsupported.
 */
package app.graphql.adapter

import app.graphql3.RecentTracksQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

internal object PagedFirstVariablesAdapter : Adapter<`RecentTracksQuery`> {
    @JvmStatic
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: `RecentTracksQuery`) {
        // after and imageSize are skipped unless they are an app.graphql2.b0_2.b_2.
        if (value.after is app.graphql2.Optional.Present) {
          writer.J0("after")
          // after goes through Adapters.e wrapped in Adapters.d, and imageSize uses Adapters.f_3
          // in the same wrapper.
          Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        // first is always written, and without the Adapters.d wrapper.
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        if (value.imageSize is app.graphql2.Optional.Present) {
          writer.J0("imageSize")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: `RecentTracksQuery`) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): `RecentTracksQuery` {
        // Any attempt to read these variables throws IllegalStateException.
        error("Input type used in output position")
    }

}

/*
 * Writes TrackChartPlayQuery variables to a JsonWriter and refuses to read them. f calls
 * writeVariables, exposed with @JvmStatic. That method writes after, first, id and imageSize in
 * that order, with the same per-field adapters and presence checks as the other paging variable
 * adapters here.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * after, first and imageSize are written only when they are an app.graphql2.b0_2.b_2; otherwise the key is
 * left out entirely.
 */
@Suppress("ClassName")
internal object `ImageQueryVariablesAdapter` : Adapter<app.graphql3.TrackChartPlayQuery> {
    /**
     * Example: after absent, first present and imageSize absent gives the keys first then id; id
     * appears on each call because it has no presence check.
     */
    @JvmStatic
    fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql3.TrackChartPlayQuery,
    ) {
        if (value.after is app.graphql2.Optional.Present) {
          writer.J0("after")
          // after is the only field here that goes through Adapters.e; first and imageSize go
          // through Adapters.f_3.
          Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        if (value.first is app.graphql2.Optional.Present) {
          writer.J0("first")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.first)
        }
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.Optional.Present) {
          writer.J0("imageSize")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql3.TrackChartPlayQuery,
    ) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.TrackChartPlayQuery {
        // d throws IllegalStateException through error() on any call, so this adapter cannot
        // deserialize.
        error("Input type used in output position")
    }
}

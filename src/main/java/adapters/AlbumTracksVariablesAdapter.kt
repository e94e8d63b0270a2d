/*
 * Emits the query's four variables in the fixed order after, first, id, imageSize: first and id on
 * every call, after and imageSize only when their value is an instance of app.graphql2.b0_2.b_2,
 * each through an adapter taken from Adapters.
 */
package adapters

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

/** Writes the variables of TempAlbumTracksPaginationWithPreviewQuery: each present one, an absent optional left out. */
object AlbumTracksVariablesAdapter {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.TempAlbumTracksPaginationWithPreviewQuery) {
        // Any other value of after skips both its name and its value, as for imageSize below.
        if (value.after is app.graphql2.b0_2.b_2<*>) {
            writer.J0("after")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.b0_2.b_2<*>) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

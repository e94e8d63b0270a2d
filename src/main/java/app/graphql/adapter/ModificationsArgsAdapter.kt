/*
 * Writes ModifyTracksInPlaylistMutation's arguments: id, then modifications, then imageSize only
 * when it is a b_2.
 */
package app.graphql.adapter

import app.adapter2.TrackPositionAdapter
import app.graphql3.ModifyTracksInPlaylistMutation
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object ModificationsArgsAdapter {

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyTracksInPlaylistMutation) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        writer.J0("modifications")
        // TrackPositionAdapter is wrapped by Adapters.c, then Adapters.b, then Adapters.a before
        // it writes value.modifications, which is always written.
        Adapters.a(Adapters.b(Adapters.c(TrackPositionAdapter))).f(writer, customScalarAdapters, value.modifications)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

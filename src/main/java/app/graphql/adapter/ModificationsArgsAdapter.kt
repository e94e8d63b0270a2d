package app.graphql.adapter

import app.adapter2.TrackPositionAdapter
import app.graphql3.ModifyTracksInPlaylistMutation

object ModificationsArgsAdapter {

    /**
     * "id" and "modifications" are always written; each modification goes through
     * TrackPositionAdapter.
     */
    fun writeTo(writer: s8.f, customScalarAdapters: o8.o_2, value: ModifyTracksInPlaylistMutation) {
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        writer.J0("modifications")
        o8.d_2.a(o8.d_2.b(o8.d_2.c(TrackPositionAdapter))).f(writer, customScalarAdapters, value.modifications)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}

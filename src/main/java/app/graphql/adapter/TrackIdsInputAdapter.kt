package app.graphql.adapter

import music.input.models.DuplicatesHandling as PlaylistDuplicatesHandling
import app.graphql3.AddTracksToPlaylistMutation

object TrackIdsInputAdapter {
    fun writeInput(writer: s8.f, customScalarAdapters: o8.o_2, value: AddTracksToPlaylistMutation) {
        // playlistId is sent under the key "id", not "playlistId".
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.playlistId)
        writer.J0("trackIds")
        o8.d_2.a(o8.d_2.e).f(writer, customScalarAdapters, value.trackIds)
        // Only write optional properties if defined
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, imageSize)
        }
        // duplicatesHandling is always written, through the enum's rawValue rather than an o8.d_2
        // adapter.
        writer.J0("duplicatesHandling")
        val m: PlaylistDuplicatesHandling = value.duplicatesHandling
        writer.E(m.rawValue)
    }
}

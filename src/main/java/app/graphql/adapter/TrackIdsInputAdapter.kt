/*
 * Writes AddTracksToPlaylistMutation variables to writer in a fixed order: id, trackIds, imageSize
 * when present, then duplicatesHandling. Each value follows its J0 key immediately.
 */
package app.graphql.adapter

import music.input.models.DuplicatesHandling as PlaylistDuplicatesHandling
import app.graphql3.AddTracksToPlaylistMutation
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object TrackIdsInputAdapter {
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTracksToPlaylistMutation) {
        writer.J0("id")
        // The "id" key takes its value from playlistId.
        Adapters.a.f(writer, customScalarAdapters, value.playlistId)
        writer.J0("trackIds")
        Adapters.a(Adapters.e).f(writer, customScalarAdapters, value.trackIds)
        // Only write optional properties if defined
        val imageSize = value.imageSize
        // imageSize is written only when it is a b_2. Any other value leaves out both key and
        // value, and the output then has three keys.
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
        // duplicatesHandling is always written, through the enum's rawValue rather than an Adapters
        // adapter.
        writer.J0("duplicatesHandling")
        val m: PlaylistDuplicatesHandling = value.duplicatesHandling
        writer.E(m.rawValue)
    }
}

/*
 * Converts the Playlist of PlaylistTracksPaginationQuery to and from JSON. The JSON key is
 * "tracks" while the Kotlin property is playlist, and TypenameWrapperAdapter3 handles the value in
 * both d and f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.PlaylistTracksPaginationQuery.Playlist: its tracks (the document's field). */
object TracksAdapter3 : Adapter<app.graphql3.PlaylistTracksPaginationQuery.Playlist> {
    val RESPONSE_NAMES = listOf("tracks")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.PlaylistTracksPaginationQuery.Playlist {
        // This local holds the "tracks" value even though its name and the constructor parameter
        // say playlist.
        var playlist: app.graphql3.PlaylistTracksPaginationQuery.Tracks? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlist = Adapters.c(app.graphql.adapter.TypenameWrapperAdapter3, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "tracks" key makes playlist!! throw.
        return app.graphql3.PlaylistTracksPaginationQuery.Playlist(playlist = playlist!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.PlaylistTracksPaginationQuery.Playlist) {
        writer.J0("tracks")
        Adapters.c(app.graphql.adapter.TypenameWrapperAdapter3, true).f(writer, customScalarAdapters, value.playlist)
    }
}

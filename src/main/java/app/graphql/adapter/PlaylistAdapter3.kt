/*
 * Maps Playlists of PlaylistTracksPaginationQuery to and from JSON. Its optional playlist field
 * goes through TracksAdapter3 wrapped with obj() and nullable(), so a missing playlist is carried
 * as null.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.nullable
import app.graphql2.obj
import app.graphql3.PlaylistTracksPaginationQuery
import app.json2.JsonReader
import app.json2.JsonWriter

object PlaylistAdapter3 : Adapter<PlaylistTracksPaginationQuery.Playlists> {

    val RESPONSE_NAMES = listOf("playlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistTracksPaginationQuery.Playlists {
        var playlist: PlaylistTracksPaginationQuery.Playlist? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable() wrapper yields a Playlist? value, so a null playlist is stored as
                // is.
                0 -> playlist = TracksAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is used, so both an absent key and a null value produce Playlists(null) rather
        // than an exception.
        return PlaylistTracksPaginationQuery.Playlists(playlist)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistTracksPaginationQuery.Playlists) {
        // The playlist key is always written, and a null value is handed to the same nullable()
        // chain.
        writer.name("playlist")
        TracksAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.playlist)
    }
}

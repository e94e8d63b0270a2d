/*
 * Maps PlaylistPageQuery.PlaylistPagePlaylists to and from JSON; its single playlist field is
 * optional and is parsed by AlbumNodeAdapter inside obj(true).nullable().
 */
package app.graphql.adapter

import app.graphql3.PlaylistPageQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable
import app.graphql2.obj

object PlaylistDataAdapter : Adapter<PlaylistPageQuery.PlaylistPagePlaylists> {

    val RESPONSE_NAMES = listOf("playlist")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlaylistPageQuery.PlaylistPagePlaylists {
        // Holds a PlaylistPlaylist even though AlbumNodeAdapter fills it, so that adapter's type
        // must match this one for the assignment to compile.
        var playlist: PlaylistPageQuery.PlaylistPlaylist? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playlist = AlbumNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !!: a null or missing playlist produces PlaylistPagePlaylists(null).
        return PlaylistPageQuery.PlaylistPagePlaylists(playlist)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaylistPageQuery.PlaylistPagePlaylists
    ) {
        writer.name("playlist")
        AlbumNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playlist)
    }
}

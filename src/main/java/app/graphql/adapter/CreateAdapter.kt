/*
 * Converts the Playlists wrapper of CreatePlaylistMutation, holding one required "create" object,
 * between JSON and its value, with PlaylistOkAdapter handling the nested fields in both
 * directions.
 */
package app.graphql.adapter

import app.graphql3.CreatePlaylistMutation
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

public object CreateAdapter : Adapter<CreatePlaylistMutation.Playlists> {
    val RESPONSE_NAMES: List<String> = listOf("create")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaylistMutation.Playlists {
        var create: CreatePlaylistMutation.Create? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            create = PlaylistOkAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // A missing "create" key leaves the local null and !! throws, so no Playlists is built
        // without it.
        return CreatePlaylistMutation.Playlists(create!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaylistMutation.Playlists) {
        // Only the name and the nested value are written; the enclosing braces are left to the
        // caller.
        writer.name("create")
        PlaylistOkAdapter.obj().toJson(writer, customScalarAdapters, value.create)
    }
}

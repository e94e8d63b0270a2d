/*
 * Reads and writes PlaylistPreviewQuery.Data, whose only field "playlists" is delegated to
 * PlaylistAdapter2.obj(false). fromJson and toJson add just the field-name handling around that
 * call.
 */
package app.graphql.adapter

import app.graphql3.PlaylistPreviewQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object PlaylistsDataAdapter2 : Adapter<PlaylistPreviewQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("playlists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistPreviewQuery.Data {
        var playlists: PlaylistPreviewQuery.Playlists? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playlists = PlaylistAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // playlists is required: if selectName never returned 0, the !! throws
        // NullPointerException. A repeated key keeps the last value.
        return PlaylistPreviewQuery.Data(playlists!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPreviewQuery.Data) {
        writer.name("playlists")
        PlaylistAdapter2.obj(false).toJson(writer, customScalarAdapters, value.playlists)
    }
}

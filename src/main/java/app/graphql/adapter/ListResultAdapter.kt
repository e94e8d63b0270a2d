/*
 * Reads and writes CreatePlaylistMutation.Playlist in two parts on one reader or writer. This
 * adapter handles __typename, and PlaylistPreviewFragmentAdapter handles the fragment's fields. In
 * fromJson the order is: the typename loop, then promoteName, then the fragment read. In toJson,
 * __typename is written before the fragment.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.CreatePlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object ListResultAdapter: Adapter<CreatePlaylistMutation.Playlist> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): CreatePlaylistMutation.Playlist {
        // Only this loop assigns __typename. If the loop stops before seeing it, the !! below
        // throws.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // Keep this between the loop and the fragment read, because the fragment adapter goes on
        // reading from the same reader.
        reader.promoteName() 
        val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters) 
        return CreatePlaylistMutation.Playlist(
            __typename = __typename!!,
            playlistPreviewFragment = playlistPreviewFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaylistMutation.Playlist) {
        writer.writeName("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writing __typename first puts it ahead of the fragment fields, where the fromJson loop
        // reads it.
        val fragment = value.playlistPreviewFragment
        (PlaylistPreviewFragmentAdapter.RESPONSE_NAMES) 
        PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, fragment) 
    }
}

/*
 * Converts ModifyTracksInPlaylistMutation.Playlist, pairing the __typename string with fields that
 * PlaylistPreviewFragmentAdapter reads and writes on the same JSON object. fromJson reads
 * __typename in a loop, calls promoteName, and then passes the reader to the fragment adapter.
 * toJson writes __typename followed by the fragment's output, with no begin or end of an object
 * here.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ModifyTracksInPlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TypedItemAdapter : Adapter<ModifyTracksInPlaylistMutation.Playlist> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ModifyTracksInPlaylistMutation.Playlist {
        var __typename: String? = null

        // __typename is captured only while selectName returns 0. Any other result ends the loop,
        // and the rest of the object is left to the fragment adapter.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This call sits between the typename loop and the fragment read on the same reader, so
        // moving or dropping it changes what the fragment adapter starts from.
        reader.promoteName()
        val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        return ModifyTracksInPlaylistMutation.Playlist(
            __typename = __typename!!,
            playlistPreviewFragment = playlistPreviewFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyTracksInPlaylistMutation.Playlist) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlaylistPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.playlistPreviewFragment)
    }
}

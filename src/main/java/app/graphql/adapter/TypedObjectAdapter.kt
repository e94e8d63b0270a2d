/*
 * Reads and writes PlaylistPlayQuery.Playlist, a __typename combined with fields owned by
 * PlaylistPlayFragmentAdapter. The typename loop runs first, then promoteName, then readFrom on
 * the same reader. When writing, __typename comes first and writeTo adds the fragment's fields
 * into the same object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import fragment.PlaylistPlayFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.PlaylistPlayQuery
import j9.MiscUtils

object TypedObjectAdapter : Adapter<PlaylistPlayQuery.Playlist> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPlayQuery.Playlist {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This must come after the loop and before readFrom, which continues from this reader.
        reader.promoteName()
        // Arguments run in order, so typename!! throws NullPointerException before readFrom when
        // __typename was absent.
        return PlaylistPlayQuery.Playlist(
            __typename = typename!!,
            playlistPlayFragment = PlaylistPlayFragmentAdapter.readFrom(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPlayQuery.Playlist) {
        writer.writeName("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlaylistPlayFragmentAdapter.writeTo(writer, customScalarAdapters, value.playlistPlayFragment)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")
}

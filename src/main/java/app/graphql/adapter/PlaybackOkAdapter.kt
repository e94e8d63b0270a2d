/*
 * Reads and writes AddPlaylistToFavoritesMutation.AddPlaylist, which holds a single required
 * boolean, ok.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.AddPlaylistToFavoritesMutation
import j9.MiscUtils

object PlaybackOkAdapter : Adapter<AddPlaylistToFavoritesMutation.AddPlaylist> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddPlaylistToFavoritesMutation.AddPlaylist {
        var ok: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ok = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ok!! throws NullPointerException when the ok key never matched, so an absent flag is an
        // error rather than being taken as false.
        return AddPlaylistToFavoritesMutation.AddPlaylist(
            ok = ok!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlaylistToFavoritesMutation.AddPlaylist) {
        writer.writeName("ok")
        // Key and value go into an object the caller has opened; nothing here begins or ends it.
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("ok")
}

/*
 * Converts RemovePlaylistFromFavoritesMutation.RemovePlaylist, a result that holds only the
 * required Boolean ok, read and written with Adapters.BooleanAdapter. No object wrapper is used
 * because ok is a scalar value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RemovePlaylistFromFavoritesMutation
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object OkPayloadAdapter : Adapter<RemovePlaylistFromFavoritesMutation.RemovePlaylist> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("ok")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RemovePlaylistFromFavoritesMutation.RemovePlaylist {
        var ok: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ok = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // ok!! requires the flag to have been read. An absent ok throws NullPointerException,
        // while a false value passes through as false.
        return RemovePlaylistFromFavoritesMutation.RemovePlaylist(
            ok = ok!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlaylistFromFavoritesMutation.RemovePlaylist) {
        writer.writeName("ok")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}

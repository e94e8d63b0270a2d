/*
 * Converts the favorites object of RemovePlaylistFromFavoritesMutation, which holds only
 * removePlaylist, to and from JSON. The nested payload is delegated to OkPayloadAdapter through
 * obj().
 */
package app.graphql.adapter

import app.graphql3.RemovePlaylistFromFavoritesMutation.Favorites
import app.graphql3.RemovePlaylistFromFavoritesMutation.RemovePlaylist
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object RemovePlaylistAdapter: Adapter<Favorites> {
    val RESPONSE_NAMES = listOf("removePlaylist")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Favorites {
        var removePlaylist: RemovePlaylist? = null
        // Only index 0 is handled, and any other selectName result ends the loop. If
        // removePlaylist appears more than once, the last value read is kept.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removePlaylist = OkPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The removePlaylist field is required; if it was never read, this throws
        // NullPointerException.
        return Favorites(removePlaylist!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Favorites) {
        writer.name("removePlaylist")
        OkPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.removePlaylist)
    }
}

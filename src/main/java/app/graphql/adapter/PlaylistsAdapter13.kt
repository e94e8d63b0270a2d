/*
 * Reads and writes BelroFenPlaylistsPaginationQuery.Data, whose only field is playlists. The
 * nested object is delegated to PlaylistCategoriesAdapter through obj().
 */
package app.graphql.adapter

import app.graphql3.BelroFenPlaylistsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object PlaylistsAdapter13: Adapter<BelroFenPlaylistsPaginationQuery.Data> {
    val RESPONSE_NAMES = listOf("playlists")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BelroFenPlaylistsPaginationQuery.Data {
        var playlists: BelroFenPlaylistsPaginationQuery.Playlists? = null
        // Only index 0 is handled, and any other selectName result ends reading. A repeated
        // playlists field keeps the value read last.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playlists = PlaylistCategoriesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without playlists fails here with NullPointerException.
        return BelroFenPlaylistsPaginationQuery.Data(playlists!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BelroFenPlaylistsPaginationQuery.Data) {
        writer.name("playlists")
        PlaylistCategoriesAdapter.obj().toJson(writer, customScalarAdapters, value.playlists)
    }
}

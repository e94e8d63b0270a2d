/*
 * Maps Playlists of IsCombinedPlaylistQuery to and from JSON through one optional field,
 * combinedPlaylist. That field is read and written by TypenameOnlyAdapter wrapped with obj() and
 * nullable(), so a playlist that is not combined can be carried as null.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.nullable
import app.graphql2.obj
import app.graphql3.IsCombinedPlaylistQuery
import app.json2.JsonReader
import app.json2.JsonWriter

object CombinedPlaylistAdapter2 : Adapter<IsCombinedPlaylistQuery.Playlists> {

    val RESPONSE_NAMES = listOf("combinedPlaylist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsCombinedPlaylistQuery.Playlists {
        var combinedPlaylist: IsCombinedPlaylistQuery.CombinedPlaylist? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The same obj().nullable() chain used in toJson reads here, so a null value is
                // accepted instead of failing.
                0 -> combinedPlaylist = TypenameOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is applied, so a missing combinedPlaylist key and an explicit null both produce a
        // Playlists holding null.
        return IsCombinedPlaylistQuery.Playlists(combinedPlaylist)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsCombinedPlaylistQuery.Playlists) {
        // The key is always emitted, and a null combinedPlaylist is passed through the nullable()
        // wrapper as well.
        writer.name("combinedPlaylist")
        TypenameOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.combinedPlaylist)
    }
}

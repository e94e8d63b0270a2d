/*
 * Converts CombinedPlaylistsPaginationQuery.Data, which holds one required me object, to and from
 * JSON by delegating the nested object to PlaylistsAdapter6 wrapped in Adapters.notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.CombinedPlaylistsPaginationQuery
import j9.MiscUtils

object MeAdapter7 : Adapter<CombinedPlaylistsPaginationQuery.Data> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CombinedPlaylistsPaginationQuery.Data {
        var me: CombinedPlaylistsPaginationQuery.Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = Adapters.notNull(PlaylistsAdapter6).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // me!! throws NullPointerException when the me key never matched, so a response without it
        // fails here instead of yielding a partial Data.
        return CombinedPlaylistsPaginationQuery.Data(
            me = me!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CombinedPlaylistsPaginationQuery.Data) {
        writer.writeName("me")
        // Only the key and its nested value are written here; the caller begins and ends the
        // enclosing object.
        Adapters.notNull(PlaylistsAdapter6).toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("me")
}

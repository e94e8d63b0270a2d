/*
 * Handles the top-level Data of CombinedPlaylistQuery: it reads and writes the single me field,
 * whose object PlaylistsWrapperAdapter2 parses through obj().
 */
package app.graphql.adapter

import app.graphql3.CombinedPlaylistQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object MeDataAdapter : Adapter<CombinedPlaylistQuery.Data> {

    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CombinedPlaylistQuery.Data {
        var me: CombinedPlaylistQuery.Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each matching me name overwrites the variable, so if the name came twice, the
                // last value would win.
                0 -> me = PlaylistsWrapperAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // me is required: a response that lacks it ends in a NullPointerException from !!, not in
        // Data with a null me.
        return CombinedPlaylistQuery.Data(me!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CombinedPlaylistQuery.Data) {
        writer.name("me")
        PlaylistsWrapperAdapter2.obj().toJson(writer, customScalarAdapters, value.me)
    }
}

/*
 * Converts IsCombinedPlaylistQuery.Data to and from JSON. Its single me value goes through
 * Adapters.c(PlaylistsAdapter9) when read by d and when written by f.
 */
package app.graphql.adapter

import app.graphql3.IsCombinedPlaylistQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MeWrapperAdapter3 : Adapter<IsCombinedPlaylistQuery.Data> {
    val RESPONSE_NAMES = listOf("me")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IsCombinedPlaylistQuery.Data {
        var me: IsCombinedPlaylistQuery.Me? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Each 0 result from reader.C0 reads me, and a repeated 0 result replaces the
                // earlier value. Any other result ends the loop.
                0 -> me = Adapters.c(app.graphql.adapter.PlaylistsAdapter9).d(reader, customScalarAdapters) as IsCombinedPlaylistQuery.Me
                else -> break
            }
        }

        // me!! throws a NullPointerException when no me was read.
        return IsCombinedPlaylistQuery.Data(me = me!!)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IsCombinedPlaylistQuery.Data,
    ) {
        writer.J0("me")
        Adapters.c(app.graphql.adapter.PlaylistsAdapter9)
            .f(writer, customScalarAdapters, value.me)
    }
}

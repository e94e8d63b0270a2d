/*
 * Reads and writes PlaylistPlayQuery.Data, a single playlists field delegated to
 * PlaylistWrapperAdapter via Adapters.c. The read loop stores the value each time C0 returns 0 and
 * exits on any other index. The write side emits the "playlists" key and then the nested value.
 */
package app.graphql.adapter

import app.graphql3.PlaylistPlayQuery.Data
import app.graphql3.PlaylistPlayQuery.Playlists
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistsResponseAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var playlists: Playlists? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = Adapters.c(PlaylistWrapperAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if playlists never appeared.
        return Data(playlists!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.J0("playlists")
        Adapters.c(PlaylistWrapperAdapter).f(writer, customScalarAdapters, value.playlists)
    }
}

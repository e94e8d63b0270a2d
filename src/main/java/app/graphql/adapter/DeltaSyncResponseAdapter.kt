/*
 * Reads and writes FavoriteArtistsDeltaQuery.Me, which holds one field, deltaSync, delegated to
 * FavoriteArtistsWrapperAdapter via Adapters.c. d loops over the fields C0 matches against
 * RESPONSE_NAMES and stops on any index but 0. f writes the "deltaSync" key and then the nested
 * object.
 */
package app.graphql.adapter

import app.graphql3.FavoriteArtistsDeltaQuery
import app.graphql3.FavoriteArtistsDeltaQuery.DeltaSync
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object DeltaSyncResponseAdapter : Adapter<FavoriteArtistsDeltaQuery.Me> {
    val RESPONSE_NAMES = listOf("deltaSync")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsDeltaQuery.Me {
        var deltaSync: DeltaSync? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> deltaSync = Adapters.c(FavoriteArtistsWrapperAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if no deltaSync field was seen before the loop stopped.
        return FavoriteArtistsDeltaQuery.Me(deltaSync!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistsDeltaQuery.Me) {
        writer.J0("deltaSync")
        Adapters.c(FavoriteArtistsWrapperAdapter).f(writer, customScalarAdapters, value.deltaSync)
    }
}

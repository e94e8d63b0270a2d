/*
 * Converts FavoriteArtistsQuery.Data to and from JSON through its single me value. d and f both
 * hand that value to Adapters.c(FavoritesAndDeltaSyncAdapter). d takes me on each 0 result from
 * reader.C0 and stops on any other result.
 */
package app.graphql.adapter

import app.graphql3.FavoriteArtistsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MeAdapter9 : Adapter<FavoriteArtistsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsQuery.Data {
        // Null until a 0 result arrives; with two 0 results the later read wins.
        var me: FavoriteArtistsQuery.Me? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    me = Adapters.c(FavoritesAndDeltaSyncAdapter)
                        .d(reader, customScalarAdapters) as FavoriteArtistsQuery.Me
                }

                else -> break
            }
        }

        // me!! throws a NullPointerException if the loop ended without reading me, so Data never
        // holds a null me.
        return FavoriteArtistsQuery.Data(
            me = me!!
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FavoriteArtistsQuery.Data
    ) {
        writer.J0("me")
        Adapters.c(FavoritesAndDeltaSyncAdapter)
            .f(writer, customScalarAdapters, value.me)
    }
}

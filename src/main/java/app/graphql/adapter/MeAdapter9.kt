package app.graphql.adapter

import app.graphql3.FavoriteArtistsQuery

/**
 * FavoriteArtistsQuery.Data has one required field, "me".
 */
object MeAdapter9 : o8.b_2<FavoriteArtistsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteArtistsQuery.Data {
        var me: FavoriteArtistsQuery.Me? = null

        while (true) {
            // Only result 0 assigns me, and a repeat overwrites it. Any other result ends the
            // loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    me = o8.d_2.c(FavoritesAndDeltaSyncAdapter)
                        .d(reader, customScalarAdapters) as FavoriteArtistsQuery.Me
                }

                else -> break
            }
        }

        // me!! throws NullPointerException if "me" was never read.
        return FavoriteArtistsQuery.Data(
            me = me!!
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: FavoriteArtistsQuery.Data
    ) {
        writer.J0("me")
        o8.d_2.c(FavoritesAndDeltaSyncAdapter)
            .f(writer, customScalarAdapters, value.me)
    }
}

package app.graphql.adapter

import app.graphql3.FavoriteArtistsDeltaQuery
import app.graphql3.FavoriteArtistsDeltaQuery.DeltaSync

object DeltaSyncResponseAdapter : o8.b_2<FavoriteArtistsDeltaQuery.Me> {
    val RESPONSE_NAMES = listOf("deltaSync")

    /**
     * Reading stops at the first result other than 0; a repeated deltaSync keeps the last value.
     */
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteArtistsDeltaQuery.Me {
        var deltaSync: DeltaSync? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> deltaSync = o8.d_2.c(FavoriteArtistsWrapperAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // deltaSync is required; its absence throws NullPointerException rather than returning a
        // Me without it.
        return FavoriteArtistsDeltaQuery.Me(deltaSync!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FavoriteArtistsDeltaQuery.Me) {
        writer.J0("deltaSync")
        o8.d_2.c(FavoriteArtistsWrapperAdapter).f(writer, customScalarAdapters, value.deltaSync)
    }
}

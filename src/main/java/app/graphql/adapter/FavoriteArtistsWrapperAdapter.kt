package app.graphql.adapter

import app.graphql3.FavoriteArtistsDeltaQuery
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object FavoriteArtistsWrapperAdapter : b_2<FavoriteArtistsDeltaQuery.DeltaSync> {
    val RESPONSE_NAMES = listOf("favoriteArtists")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): FavoriteArtistsDeltaQuery.DeltaSync {
        var favoriteArtists: FavoriteArtistsDeltaQuery.FavoriteArtists? = null

        // Any result other than 0 ends the loop. A repeated key overwrites the earlier value.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> favoriteArtists = d_2.c(DeltaTokenAdapter3).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // "favoriteArtists" is required. Its absence throws NullPointerException through !!.
        return FavoriteArtistsDeltaQuery.DeltaSync(favoriteArtists = favoriteArtists!!)
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: FavoriteArtistsDeltaQuery.DeltaSync,
    ) {
        // Written with the same DeltaTokenAdapter3 chain the reader uses.
        writer.J0("favoriteArtists")
        d_2.c(DeltaTokenAdapter3).f(writer, customScalarAdapters, value.favoriteArtists)
    }
}

package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.FavoriteAlbumsDeltaQuery
import app.json2.e_2

object DeltaAdapter : b_2<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums> {
    /**
     * Indexes 0 and 1 in d map to delta and deltaToken in this order.
     */
    val FIELD_NAMES = listOf(
        "delta",
        "deltaToken"
    )

    override fun d(reader: e_2, customScalarAdapters: o_2): FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums {
        var delta: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta? = null
        var deltaToken: String? = null
        // Both fields are required, and they may arrive in either order.
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> delta = d_2.c(AlbumsUpdateAdapter).d(reader, customScalarAdapters)
                1 -> deltaToken = d_2.a.d(reader, customScalarAdapters)
                else -> {
                    // Either !! throws if its field was missing, so a response with only one of
                    // them fails.
                    return FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums(
                        delta = delta!!,
                        deltaToken = deltaToken!!
                    )
                }
            }
        }
    }

    /**
     * Writes delta before deltaToken, whatever order they were read in.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums) {
        writer.J0("delta")
        d_2.c(AlbumsUpdateAdapter).f(writer, customScalarAdapters, value.delta)
        writer.J0("deltaToken")
        d_2.a.f(writer, customScalarAdapters, value.deltaToken)
    }
}

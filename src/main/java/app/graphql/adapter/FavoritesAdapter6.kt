package app.graphql.adapter

/** Reads and writes app.graphql3.RemovePlaylistFromFavoritesMutation.Data: its fields. */
object FavoritesAdapter6 : o8.b_2<app.graphql3.RemovePlaylistFromFavoritesMutation.Data> {
    val RESPONSE_NAMES = listOf("favorites")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RemovePlaylistFromFavoritesMutation.Data {
        var favorites: app.graphql3.RemovePlaylistFromFavoritesMutation.Favorites? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> favorites = o8.d_2.c(app.graphql.adapter.RemovePlaylistAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.RemovePlaylistFromFavoritesMutation.Data(favorites = favorites!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RemovePlaylistFromFavoritesMutation.Data) {
        writer.J0("favorites")
        o8.d_2.c(app.graphql.adapter.RemovePlaylistAdapter, true).f(writer, customScalarAdapters, value.favorites)
    }
}

package app.graphql.adapter

/** Reads and writes app.graphql3.FavoriteTracksQuery.FavoriteTracks: its fields. */
object FavoriteTracksFieldAdapter : o8.b_2<app.graphql3.FavoriteTracksQuery.FavoriteTracks> {
    val RESPONSE_NAMES = listOf("deltaToken")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.FavoriteTracksQuery.FavoriteTracks {
        var deltaToken: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> deltaToken = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.FavoriteTracksQuery.FavoriteTracks(deltaToken = deltaToken!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.FavoriteTracksQuery.FavoriteTracks) {
        writer.J0("deltaToken")
        o8.d_2.a.f(writer, customScalarAdapters, value.deltaToken)
    }
}

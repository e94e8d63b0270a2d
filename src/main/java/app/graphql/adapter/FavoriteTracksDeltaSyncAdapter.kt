package app.graphql.adapter

/** Reads and writes app.graphql3.FavoriteTracksDeltaQuery.DeltaSync: its fields. */
object FavoriteTracksDeltaSyncAdapter : o8.b_2<app.graphql3.FavoriteTracksDeltaQuery.DeltaSync> {
    val RESPONSE_NAMES = listOf("favoriteTracks")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.FavoriteTracksDeltaQuery.DeltaSync {
        var favoriteTracks: app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> favoriteTracks = o8.d_2.c(DeltaAdapter2, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.FavoriteTracksDeltaQuery.DeltaSync(favoriteTracks = favoriteTracks!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.FavoriteTracksDeltaQuery.DeltaSync) {
        writer.J0("favoriteTracks")
        o8.d_2.c(DeltaAdapter2, true).f(writer, customScalarAdapters, value.favoriteTracks)
    }
}

package app.graphql.adapter

/** Reads and writes app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks: its fields (the delta: TrackChangesAdapter). */
object DeltaAdapter2 : o8.b_2<app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks> {
    val RESPONSE_NAMES = listOf("deltaToken", "delta")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks {
        var deltaToken: String? = null
        var delta: app.graphql3.FavoriteTracksDeltaQuery.Delta? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> deltaToken = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> delta = o8.d_2.c(TrackChangesAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks(deltaToken = deltaToken!!, delta = delta!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks) {
        writer.J0("deltaToken")
        o8.d_2.a.f(writer, customScalarAdapters, value.deltaToken)
        writer.J0("delta")
        o8.d_2.c(TrackChangesAdapter, true).f(writer, customScalarAdapters, value.delta)
    }
}

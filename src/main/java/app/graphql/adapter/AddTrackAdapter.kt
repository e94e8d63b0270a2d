package app.graphql.adapter

/** Reads and writes app.graphql3.AddTrackToFavoritesMutation.Favorites: its fields. */
object AddTrackAdapter : o8.b_2<app.graphql3.AddTrackToFavoritesMutation.Favorites> {
    val RESPONSE_NAMES = listOf("addTrack")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.AddTrackToFavoritesMutation.Favorites {
        var addTrack: app.graphql3.AddTrackToFavoritesMutation.AddTrack? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> addTrack = o8.d_2.c(app.graphql.adapter.ToggleResultAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.AddTrackToFavoritesMutation.Favorites(addTrack = addTrack!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.AddTrackToFavoritesMutation.Favorites) {
        writer.J0("addTrack")
        o8.d_2.c(app.graphql.adapter.ToggleResultAdapter, true).f(writer, customScalarAdapters, value.addTrack)
    }
}

package app.graphql.adapter

/** Reads and writes app.graphql3.RemoveTrackFromFavoritesMutation.Favorites: its fields. */
object RemoveTrackAdapter : o8.b_2<app.graphql3.RemoveTrackFromFavoritesMutation.Favorites> {
    val RESPONSE_NAMES = listOf("removeTrack")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RemoveTrackFromFavoritesMutation.Favorites {
        var removeTrack: app.graphql3.RemoveTrackFromFavoritesMutation.RemoveTrack? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> removeTrack = o8.d_2.c(app.graphql.adapter.OkDataAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.RemoveTrackFromFavoritesMutation.Favorites(removeTrack = removeTrack!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RemoveTrackFromFavoritesMutation.Favorites) {
        writer.J0("removeTrack")
        o8.d_2.c(app.graphql.adapter.OkDataAdapter, true).f(writer, customScalarAdapters, value.removeTrack)
    }
}

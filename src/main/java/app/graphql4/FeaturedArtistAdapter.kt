package app.graphql4

/** Reads and writes the featuredArtists object of a track, braces included (TrackAdapter reads it through optional()). */
object FeaturedArtistAdapter : o8.b_2<app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist> by o8.d_2.c(Fields) {
    private object Fields : o8.b_2<app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist> {
        val RESPONSE_NAMES = listOf("items")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist {
            var items: List<app.graphql4.TrackWithoutAlbumPreview.Item>? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> items = o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql.adapter.TypenamedItemAdapter, true))).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            return app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist(items = items)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist) {
            writer.J0("items")
            o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql.adapter.TypenamedItemAdapter, true))).f(writer, customScalarAdapters, value.items)
        }
    }
}

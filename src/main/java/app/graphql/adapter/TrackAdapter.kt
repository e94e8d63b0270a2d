package app.graphql.adapter

/** Reads and writes app.graphql3.TrackLinkQuery.Catalog: its fields. */
object TrackAdapter : o8.b_2<app.graphql3.TrackLinkQuery.Catalog> {
    val RESPONSE_NAMES = listOf("track")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.TrackLinkQuery.Catalog {
        var track: app.graphql3.TrackLinkQuery.Track? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> track = o8.d_2.b(o8.d_2.c(app.graphql.adapter.TypenameSummaryAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.TrackLinkQuery.Catalog(track = track)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.TrackLinkQuery.Catalog) {
        writer.J0("track")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.TypenameSummaryAdapter, true)).f(writer, customScalarAdapters, value.track)
    }
}

package app.graphql4

/** Reads and writes app.graphql4.TrackLinkFragment: its fields. */
object AlbumSummaryAdapter : o8.b_2<app.graphql4.TrackLinkFragment> {
    val RESPONSE_NAMES = listOf("id", "title", "album")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.TrackLinkFragment {
        var id: String? = null
        var title: String? = null
        var album: app.graphql4.TrackLinkFragment.Album? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> id = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> title = o8.d_2.a.d(reader, customScalarAdapters)
                2 -> album = o8.d_2.c(IdOnlyAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.TrackLinkFragment(id = id!!, title = title!!, album = album!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.TrackLinkFragment) {
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        writer.J0("title")
        o8.d_2.a.f(writer, customScalarAdapters, value.title)
        writer.J0("album")
        o8.d_2.c(IdOnlyAdapter, true).f(writer, customScalarAdapters, value.album)
    }

    /** The same writing under the name that TrackAdapter calls. */
    fun json(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.TrackLinkFragment) = f(writer, customScalarAdapters, value)
}

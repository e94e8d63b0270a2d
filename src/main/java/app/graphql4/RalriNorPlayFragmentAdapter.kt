package app.graphql4

/** Reads and writes app.graphql4.RalriNorPlayFragment: its fields and fragments. */
object RalriNorPlayFragmentAdapter : o8.b_2<app.graphql4.RalriNorPlayFragment> {
    val RESPONSE_NAMES = listOf("__typename", "tracks")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.RalriNorPlayFragment {
        var __typename: String? = null
        var tracks: app.graphql4.RalriNorPlayFragment.Tracks? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> tracks = o8.d_2.c(app.graphql.adapter.TypenamedPlaylistAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val ralriNorPreviewFragment = CoverShareItemAdapter.read(reader, customScalarAdapters)
        return app.graphql4.RalriNorPlayFragment(__typename = __typename!!, tracks = tracks!!, ralriNorPreviewFragment = ralriNorPreviewFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.RalriNorPlayFragment) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("tracks")
        o8.d_2.c(app.graphql.adapter.TypenamedPlaylistAdapter, true).f(writer, customScalarAdapters, value.tracks)
        CoverShareItemAdapter.write(writer, customScalarAdapters, value.ralriNorPreviewFragment)
    }
}

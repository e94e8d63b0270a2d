package app.graphql4

/** Reads and writes app.graphql4.AlbumHeaderSectionFragment: its fields and fragments. */
object CoverAdapter : o8.b_2<app.graphql4.AlbumHeaderSectionFragment> {
    val RESPONSE_NAMES = listOf("__typename", "label")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.AlbumHeaderSectionFragment {
        var __typename: String? = null
        var label: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> label = o8.d_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val albumPreviewFragment = app.graphql4.AlbumPreviewFragmentAdapter.read(reader, customScalarAdapters)
        return app.graphql4.AlbumHeaderSectionFragment(__typename = __typename!!, label = label, albumPreviewFragment = albumPreviewFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.AlbumHeaderSectionFragment) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("label")
        o8.d_2.e.f(writer, customScalarAdapters, value.label)
        app.graphql4.AlbumPreviewFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewFragment)
    }
}

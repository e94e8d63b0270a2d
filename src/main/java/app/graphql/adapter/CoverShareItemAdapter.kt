package app.graphql.adapter

/** Reads and writes app.graphql4.RalriNorPreviewFragment: its fields and fragments. */
object CoverShareItemAdapter : o8.b_2<app.graphql4.RalriNorPreviewFragment> {
    val RESPONSE_NAMES = listOf("__typename", "cover", "share")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.RalriNorPreviewFragment {
        var typename: String? = null
        var cover: String? = null
        var share: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> cover = o8.d_2.a.d(reader, customScalarAdapters)
                2 -> share = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val ralriNorLinkFragment = app.graphql4.IdTitleAdapter.read(reader, customScalarAdapters)
        return app.graphql4.RalriNorPreviewFragment(typename = typename!!, cover = cover!!, share = share!!, ralriNorLinkFragment = ralriNorLinkFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.RalriNorPreviewFragment) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.typename)
        writer.J0("cover")
        o8.d_2.a.f(writer, customScalarAdapters, value.cover)
        writer.J0("share")
        o8.d_2.a.f(writer, customScalarAdapters, value.share)
        app.graphql4.IdTitleAdapter.write(writer, customScalarAdapters, value.ralriNorLinkFragment)
    }
}

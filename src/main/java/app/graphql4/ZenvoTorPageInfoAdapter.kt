package app.graphql4

/** Reads and writes app.graphql4.ZenvoTorCategoryPreviewConnectionFragment.PageInfo: its fields and fragments. */
object ZenvoTorPageInfoAdapter : o8.b_2<app.graphql4.ZenvoTorCategoryPreviewConnectionFragment.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.ZenvoTorCategoryPreviewConnectionFragment.PageInfo {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val pageInfoFragment = app.graphql4.PageInfoAdapter2.read(reader, customScalarAdapters)
        return app.graphql4.ZenvoTorCategoryPreviewConnectionFragment.PageInfo(__typename = __typename!!, pageInfoFragment = pageInfoFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.ZenvoTorCategoryPreviewConnectionFragment.PageInfo) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        app.graphql4.PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }
}

package app.graphql4

/**
 * This reads the same shape as PageInfoWrapperAdapter, and both delegate to PageInfoAdapter2, but
 * it builds PlaylistPreviewConnectionFragment.PageInfo instead.
 */
object PageInfoFragmentAdapter2: o8.b_2<PlaylistPreviewConnectionFragment.PageInfo> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistPreviewConnectionFragment.PageInfo {
        var __typename:String? = null
        while(true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)

        // A missing __typename surfaces here as NullPointerException, only after pageInfoFragment
        // has been read.
        return PlaylistPreviewConnectionFragment.PageInfo(__typename!!, pageInfoFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistPreviewConnectionFragment.PageInfo) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.typename)

        val tmppageInfoFragment = PageInfoAdapter2.responseNames
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}

package app.graphql4

/**
 * Same shape as AlbumLinkAdapter but produces PlaylistLink. Both hand the page info part to
 * PageInfoAdapter2.
 */
object PlaylistLinkAdapter: o8.b_2<PlaylistLink> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistLink {
        var __typename: String? = null
        var pageInfoFragment: PageInfoFragment? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()
        pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
        // Throws NullPointerException when __typename or the page info fragment is missing.
        return PlaylistLink(
            __typename = __typename!!,
            pageInfoFragment = pageInfoFragment!!
        )
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistLink) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter2.responseNames
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }
}

package app.graphql4

/** Reads and writes the ZenvaLixPreviewFragment (__typename, cover, and the id and title of ZenvaLixLinkFragment). */
object ZenvaLixPreviewAdapter : o8.b_2<PlaylistFragment.ZenvaLixPreview> {
    val RESPONSE_NAMES = listOf("__typename", "cover", "id", "title")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistFragment.ZenvaLixPreview {
        var __typename: String? = null
        var cover: String? = null
        var id: String? = null
        var title: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> cover = o8.d_2.e.d(reader, customScalarAdapters)
                2 -> id = o8.d_2.a.d(reader, customScalarAdapters)
                3 -> title = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlaylistFragment.ZenvaLixPreview(__typename!!, cover, ZenvaLixLinkFragment(id!!, title!!))
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistFragment.ZenvaLixPreview) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("cover")
        o8.d_2.e.f(writer, customScalarAdapters, value.cover)
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.zenvaLixLinkFragment.id)
        writer.J0("title")
        o8.d_2.a.f(writer, customScalarAdapters, value.zenvaLixLinkFragment.title)
    }
}

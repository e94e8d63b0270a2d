package app.graphql4

/** Reads and writes the ZenvaLixPreviewFragment: __typename and cover, then the ZenvaLixLinkFragment (NamedItemAdapter) from the same object. */
object ZenvaLixPreviewAdapter : o8.b_2<PlaylistFragment.ZenvaLixPreview> {
    val RESPONSE_NAMES = listOf("__typename", "cover")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistFragment.ZenvaLixPreview {
        var __typename: String? = null
        var cover: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> cover = o8.d_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        return PlaylistFragment.ZenvaLixPreview(__typename!!, cover, NamedItemAdapter.read(reader, customScalarAdapters))
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistFragment.ZenvaLixPreview) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("cover")
        o8.d_2.e.f(writer, customScalarAdapters, value.cover)
        NamedItemAdapter.write(writer, customScalarAdapters, value.zenvaLixLinkFragment)
    }
}

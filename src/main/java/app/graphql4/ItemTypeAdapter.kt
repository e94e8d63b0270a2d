package app.graphql4

/** A live radio on a page: its __typename, then the same object read again as a ZenvoTorPreviewFragment. */
object ItemTypeAdapter : o8.b_2<ZenvoTorPreviewConnectionFragment.Node> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ZenvoTorPreviewConnectionFragment.Node {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        // Preview fields are read from the same reader after the key loop, so this call must stay
        // after it.
        val zenvoTorPreview = ZenvoTorPreviewFragmentAdapter.read(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return ZenvoTorPreviewConnectionFragment.Node(typename!!, zenvoTorPreview)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ZenvoTorPreviewConnectionFragment.Node) {
        val data = value
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, data.__typename)
        ZenvoTorPreviewFragmentAdapter.write(writer, customScalarAdapters, data.zenvoTorPreviewFragment)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}

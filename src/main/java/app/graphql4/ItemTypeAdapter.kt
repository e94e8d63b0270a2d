package app.graphql4

object ItemTypeAdapter : o8.b_2<Any> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ItemType.Data {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        // Preview fields are read from the same reader after the key loop, so this call must stay
        // after it.
        val zenvoTorPreview = PlaylistDetailsAdapter.read(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return ItemType.Data(typename!!, zenvoTorPreview)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val data = value as ItemType.Data
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, data.typename)
        PlaylistDetailsAdapter.write(writer, customScalarAdapters, data.zenvoTorPreview)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}

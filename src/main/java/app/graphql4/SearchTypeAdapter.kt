package app.graphql4

object SearchTypeAdapter : o8.b_2<Any> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): SearchType.Data {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        // Track-preview page fields are read from the same reader after the key loop, so this call
        // must follow it.
        val playlistTrackPreview = PagedItemsAdapter3.fromJson(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return SearchType.Data(typename!!, playlistTrackPreview)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val data = value as SearchType.Data
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, data.typename); PagedItemsAdapter3.toJson(writer, customScalarAdapters, data.playlistTrackPreview);
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}

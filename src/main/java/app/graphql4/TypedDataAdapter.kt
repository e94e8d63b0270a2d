package app.graphql4

@Suppress("UNCHECKED_CAST")
object TypedDataAdapter : o8.b_2<Any> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ExternalLinks.Artist {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        // Cover-share fields are read from the same reader after the key loop, so this call must
        // stay after it.
        val coverShare = CoverShareAdapter.read(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return ExternalLinks.Artist(typename!!, coverShare)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val data = value as ExternalLinks.Artist
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, data.typename);
        CoverShareAdapter.write(writer, customScalarAdapters, data.coverShare);
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}

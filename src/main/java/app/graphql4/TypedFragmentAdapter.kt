package app.graphql4

object TypedFragmentAdapter : o8.b_2<Any> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TrackWithoutAlbumPreview.Data {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()

        // The artist-link fields are read from the same reader after the key loop, so this call
        // must stay after it.
        val artistLink = ArtistLinkFragmentAdapter.read(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException here.
        return TrackWithoutAlbumPreview.Data(typename!!, artistLink)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val data = value as TrackWithoutAlbumPreview.Data
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, data.__typename); ArtistLinkFragmentAdapter.write(writer, customScalarAdapters, data.artistLink)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}

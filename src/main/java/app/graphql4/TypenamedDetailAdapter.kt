package app.graphql4

/** Reads and writes app.graphql4.ArtistSimilarArtistsPageFragment.SimilarArtists: its fields and fragments. */
object TypenamedDetailAdapter : o8.b_2<app.graphql4.ArtistSimilarArtistsPageFragment.SimilarArtists> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.ArtistSimilarArtistsPageFragment.SimilarArtists {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val artistPreviewConnectionFragment = ArtistPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
        return app.graphql4.ArtistSimilarArtistsPageFragment.SimilarArtists(__typename = __typename!!, artistPreviewConnectionFragment = artistPreviewConnectionFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.ArtistSimilarArtistsPageFragment.SimilarArtists) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        ArtistPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.artistPreviewConnectionFragment)
    }
}

package app.graphql4

object PreviewFragmentAdapter: o8.b_2<PreviewFragment> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PreviewFragment {
        var __typename:String? = null
        while(true) {
            // Only result 0 is handled, so the loop ends at the first other result and __typename
            // is the only field this loop fills.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val cover = CoverAdapter.read(reader, customScalarAdapters)

        reader.l()
        val tracks = TracksWrapperAdapter.d(reader, customScalarAdapters)

        reader.l()
        val albumArtistAlbums = ArtistAdapter.d(reader, customScalarAdapters)

        // __typename!! throws NullPointerException when the loop ended before branch 0 ever ran,
        // after the three fragments were already read.
        return PreviewFragment(__typename!!, cover, tracks, albumArtistAlbums)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PreviewFragment) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)

        val tmpcover = CoverAdapter.RESPONSE_NAMES
        CoverAdapter.write(writer, customScalarAdapters, value.cover)

        val tmptracks = TracksWrapperAdapter.RESPONSE_NAMES
        TracksWrapperAdapter.f(writer, customScalarAdapters, value.tracks)

        val tmpalbumArtistAlbums = ArtistAdapter.RESPONSE_NAMES
        ArtistAdapter.f(writer, customScalarAdapters, value.albumArtistAlbums)
    }

    val RESPONSE_NAMES = listOf("__typename")
}

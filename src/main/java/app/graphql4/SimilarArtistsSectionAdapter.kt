package app.graphql4

import app.graphql.adapter.TypenameFragmentAdapter4

object SimilarArtistsSectionAdapter: o8.b_2<ArtistSimilarArtistsPageFragment> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistSimilarArtistsPageFragment {
        var __typename:String? = null
        var similarArtists:ArtistSimilarArtistsPageFragment.SimilarArtists? = null
        while(true) {
            // Branch 0 matches "__typename" and branch 1 "similarArtists", following
            // RESPONSE_NAMES order. Keep the list and the branch numbers in step; any other result
            // ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 ->
                    __typename = o8.d_2.a.d(reader, customScalarAdapters)
                1 ->
                    similarArtists = o8.y_2(TypenameFragmentAdapter4, true).d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val artistPreviewFragment = CoverShareAdapter.read(reader, customScalarAdapters)

        // Both __typename and similarArtists are required. Either one missing throws
        // NullPointerException here, after artistPreviewFragment has already been read.
        return ArtistSimilarArtistsPageFragment(__typename!!, similarArtists!!, artistPreviewFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistSimilarArtistsPageFragment) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("similarArtists")
        val similarArtistsAdapter: o8.b_2<ArtistSimilarArtistsPageFragment.SimilarArtists> = TypenameFragmentAdapter4
        // Objects are written through a buffering writer unless the target already buffers
        if (writer !is s8.h_2) {
            val bufferWriter = s8.h_2()
            bufferWriter.i()
            similarArtistsAdapter.f(bufferWriter, customScalarAdapters, value.similarArtists)
            bufferWriter.d()
            val buffered = bufferWriter.e()!!
            s8.a_2.a(writer, buffered)
        } else {
            writer.i()
            similarArtistsAdapter.f(writer, customScalarAdapters, value.similarArtists)
            writer.d()
        }

        val tmpartistPreviewFragment = CoverShareAdapter.RESPONSE_NAMES
        CoverShareAdapter.write(writer, customScalarAdapters, value.artistPreviewFragment)
    }

    val RESPONSE_NAMES = listOf("__typename", "similarArtists")
}

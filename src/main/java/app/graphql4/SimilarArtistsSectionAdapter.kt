/*
 * Converts ArtistSimilarArtistsPageFragment to and from JSON. d reads __typename and
 * similarArtists by index, the latter through ObjectAdapter wrapping TypenameFragmentAdapter4. It
 * then calls reader.l() and reads the artist preview fragment with CoverShareAdapter. f writes
 * __typename, then similarArtists as a nested object, then the fragment through
 * CoverShareAdapter.write on the same writer, mirroring the read order.
 */
package app.graphql4

import app.graphql.adapter.TypenameFragmentAdapter4
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object SimilarArtistsSectionAdapter: Adapter<ArtistSimilarArtistsPageFragment> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSimilarArtistsPageFragment {
        var __typename:String? = null
        var similarArtists:ArtistSimilarArtistsPageFragment.SimilarArtists? = null
        while(true) {
            // Index 0 is __typename and 1 is similarArtists, in RESPONSE_NAMES order. Any other
            // value ends the loop, and a repeated index replaces the earlier value.
            when (reader.C0(RESPONSE_NAMES)) {
                0 ->
                    __typename = Adapters.a.d(reader, customScalarAdapters)
                1 ->
                    similarArtists = ObjectAdapter(TypenameFragmentAdapter4, true).d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val artistPreviewFragment = CoverShareAdapter.read(reader, customScalarAdapters)

        // Both __typename and similarArtists are required, and either one still null makes its !!
        // throw a NullPointerException.
        return ArtistSimilarArtistsPageFragment(__typename!!, similarArtists!!, artistPreviewFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSimilarArtistsPageFragment) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("similarArtists")
        val similarArtistsAdapter: Adapter<ArtistSimilarArtistsPageFragment.SimilarArtists> = TypenameFragmentAdapter4
        // Objects are written through a buffering writer unless the target already buffers
        if (writer !is BufferedJsonWriter) {
            val bufferWriter = BufferedJsonWriter()
            bufferWriter.i()
            similarArtistsAdapter.f(bufferWriter, customScalarAdapters, value.similarArtists)
            bufferWriter.d()
            // A null result from e() makes the !! throw before writeAny runs.
            val buffered = bufferWriter.e()!!
            writeAny(writer, buffered)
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

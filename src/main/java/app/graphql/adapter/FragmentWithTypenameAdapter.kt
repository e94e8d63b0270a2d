/*
 * Handles Artist2, which pairs a __typename string with an artistAlbumsPageFragment that
 * AlbumsDataAdapter reads and writes. d takes __typename from the C0 loop, calls reader.l(), and
 * reads the fragment from that reader. f writes __typename first and then lets AlbumsDataAdapter
 * append the fragment to the same writer.
 */
package app.graphql.adapter

import app.graphql3.ArtistAlbumsPageQuery.Artist2
import app.graphql4.AlbumsDataAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FragmentWithTypenameAdapter : Adapter<Artist2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Artist2 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the start of the same object
        reader.l()
        val fragment = AlbumsDataAdapter.read(reader, customScalarAdapters)

        // typename!! throws NullPointerException when C0 never returned 0, and this check runs
        // only after AlbumsDataAdapter.read has already finished.
        return Artist2(__typename = typename!!, artistAlbumsPageFragment = fragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artist2) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        AlbumsDataAdapter.write(writer, customScalarAdapters, value.artistAlbumsPageFragment)
    }
}

/*
 * Converts PreviewFragment values, which hold __typename plus cover, tracks and albumArtistAlbums
 * fragments. d reads __typename through the loop, then reads each fragment from the same reader,
 * each after its own reader.l() call. f writes __typename and the three fragments in that same
 * order, each through its own adapter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PreviewFragmentAdapter: Adapter<PreviewFragment> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PreviewFragment {
        var __typename:String? = null
        while(true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // The order cover, tracks, albumArtistAlbums here matches the write order in f.
        reader.l()
        val cover = CoverAdapter.read(reader, customScalarAdapters)

        reader.l()
        val tracks = TracksWrapperAdapter.d(reader, customScalarAdapters)

        reader.l()
        val albumArtistAlbums = ArtistAdapter.d(reader, customScalarAdapters)

        // The !! throws a NullPointerException when __typename never arrived; the three fragments
        // are stored exactly as their adapters returned them.
        return PreviewFragment(__typename!!, cover, tracks, albumArtistAlbums)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviewFragment) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)

        val tmpcover = CoverAdapter.RESPONSE_NAMES
        CoverAdapter.write(writer, customScalarAdapters, value.cover)

        val tmptracks = TracksWrapperAdapter.RESPONSE_NAMES
        TracksWrapperAdapter.f(writer, customScalarAdapters, value.tracks)

        val tmpalbumArtistAlbums = ArtistAdapter.RESPONSE_NAMES
        ArtistAdapter.f(writer, customScalarAdapters, value.albumArtistAlbums)
    }

    val RESPONSE_NAMES = listOf("__typename")
}

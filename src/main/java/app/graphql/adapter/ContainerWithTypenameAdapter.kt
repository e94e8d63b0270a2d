/*
 * Reads and writes a Playlists value made of a __typename string and a fragment handled by
 * ArtistPreviewConnectionAdapter2. d first collects __typename in the C0 loop, then calls
 * reader.l() and hands the same reader to the fragment adapter. f writes __typename and then lets
 * the fragment adapter write into the same writer right after it.
 */
package app.graphql.adapter

import app.graphql3.BelroFenPlaylistsPaginationQuery.Playlists1 as Playlists
import app.graphql4.ArtistPreviewConnectionAdapter2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ContainerWithTypenameAdapter : Adapter<Playlists> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Playlists {
        var typename: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the start of the same object
        reader.l()
        val fragment = ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)

        // A missing __typename makes !! throw NullPointerException, but only after
        // ArtistPreviewConnectionAdapter2.read has already run.
        return Playlists(__typename = typename!!, playlistPreviewConnectionFragment = fragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Playlists) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
    }
}

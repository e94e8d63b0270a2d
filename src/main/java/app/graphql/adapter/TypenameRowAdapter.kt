/*
 * Reads and writes CombinedPlaylistsPaginationQuery.CombinedPlaylists as __typename plus a
 * fragment handled by CombinedPlaylistsConnectionFragmentAdapter. d takes __typename in a loop
 * keyed by RESPONSE_NAMES, then calls reader.l() and hands the reader to the fragment adapter. f
 * writes __typename and then the fragment into the same writer.
 */
package app.graphql.adapter

import app.graphql3.CombinedPlaylistsPaginationQuery.CombinedPlaylists
import app.graphql4.CombinedPlaylistsConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameRowAdapter : Adapter<CombinedPlaylists> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CombinedPlaylists {
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.l()
        val combinedPlaylistsConnectionFragment = CombinedPlaylistsConnectionFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // Throws NullPointerException when __typename was not found. The fragment object is stored
        // as fromJson returned it.
        return CombinedPlaylists(
            typename!!,
            combinedPlaylistsConnectionFragment
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CombinedPlaylists) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        // The value written here is the favoritePlaylistPreviewConnectionFragment property of
        // CombinedPlaylists.
        CombinedPlaylistsConnectionFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.favoritePlaylistPreviewConnectionFragment
        )
    }
}

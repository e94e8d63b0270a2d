package app.graphql.adapter

import app.graphql3.CombinedPlaylistsPaginationQuery.CombinedPlaylists
import app.graphql4.CombinedPlaylistsConnectionFragmentAdapter

object TypenameRowAdapter : o8.b_2<CombinedPlaylists> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): CombinedPlaylists {
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.l()
        // typename has to be collected by the loop before the object is read a second time for the
        // fragment.
        val combinedPlaylistsConnectionFragment = CombinedPlaylistsConnectionFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // The !! is evaluated after the fragment parse, so a missing __typename throws
        // NullPointerException only then.
        return CombinedPlaylists(
            typename!!,
            combinedPlaylistsConnectionFragment
        )
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: CombinedPlaylists) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // No J0 call comes before the fragment; its adapter writes straight into this writer.
        CombinedPlaylistsConnectionFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.favoritePlaylistPreviewConnectionFragment
        )
    }
}

package app.graphql.adapter

import app.graphql3.FavoriteTracksQuery
import app.graphql4.FavoriteTrackPreviewConnectionFragmentAdapter

object TypenameFeedAdapter : o8.b_2<FavoriteTracksQuery.Tracks> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteTracksQuery.Tracks {
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.l()
        // The loop must finish first so that typename is captured before the object is read again
        // for the fragment.
        val favoriteTrackPreviewConnectionFragment = FavoriteTrackPreviewConnectionFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // The !! runs only after the fragment parse, so a missing __typename throws
        // NullPointerException even when the fragment parsed fine.
        return FavoriteTracksQuery.Tracks(
            typename!!,
            favoriteTrackPreviewConnectionFragment
        )
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FavoriteTracksQuery.Tracks) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // No J0 call precedes the fragment; its adapter writes straight into this writer.
        FavoriteTrackPreviewConnectionFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.favoriteTrackPreviewConnectionFragment
        )
    }
}

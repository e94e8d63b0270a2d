/*
 * Builds FavoriteTracksQuery.Tracks from two reads of the same reader: the __typename field picked
 * up by the loop, and the fields FavoriteTrackPreviewConnectionFragmentAdapter.fromJson reads
 * after reader.l(). The write path emits __typename and then calls the fragment adapter's toJson
 * on the same writer. The loop must finish before l() and fromJson run.
 */
package app.graphql.adapter

import app.graphql3.FavoriteTracksQuery
import app.graphql4.FavoriteTrackPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameFeedAdapter : Adapter<FavoriteTracksQuery.Tracks> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteTracksQuery.Tracks {
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Only index 0 is handled; any other result from C0 ends the loop.
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.l()
        val favoriteTrackPreviewConnectionFragment = FavoriteTrackPreviewConnectionFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // Without __typename, typename!! throws NullPointerException before Tracks is built.
        return FavoriteTracksQuery.Tracks(
            typename!!,
            favoriteTrackPreviewConnectionFragment
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksQuery.Tracks) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        FavoriteTrackPreviewConnectionFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.favoriteTrackPreviewConnectionFragment
        )
    }
}

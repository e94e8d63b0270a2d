/*
 * Converts RecentlyPlayed of ZenvoTorNowAndRecentlyPlayedQuery to and from JSON as __typename plus
 * a track preview connection fragment. d loops on reader.C0 to get __typename, then calls
 * reader.l() and leaves the fragment to TrackPreviewConnectionFragmentAdapter.read. f writes
 * "__typename" and its value first, then calls TrackPreviewConnectionFragmentAdapter.write.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery
import app.graphql4.TrackPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameFragmentAdapter3 : Adapter<ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed {
        // Null until a 0 result arrives; repeated 0 results overwrite it with the later value.
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The fragment fields are read from the same object again.
        reader.l()
        val trackPreviewConnectionFragment =
            TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)

        // __typename!! throws a NullPointerException when no typename was read, but only after the
        // fragment read has already run.
        return ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed(
            __typename = __typename!!,
            trackPreviewConnectionFragment = trackPreviewConnectionFragment,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed,
    ) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        // The fragment is written on every call, with no null check, right after __typename.
        TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
    }
}

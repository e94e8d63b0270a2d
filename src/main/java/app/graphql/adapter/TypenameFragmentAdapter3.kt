package app.graphql.adapter

import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery
import app.graphql4.TrackPreviewConnectionFragmentAdapter

object TypenameFragmentAdapter3 : o8.b_2<ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed {
        var __typename: String? = null
        while (true) {
            // Only "__typename" is consumed here. The fragment fields come from the second read
            // below.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The fragment fields are read from the same object again.
        reader.l()
        val trackPreviewConnectionFragment =
            TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)

        // __typename!! throws NullPointerException if the object had no "__typename".
        return ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed(
            __typename = __typename!!,
            trackPreviewConnectionFragment = trackPreviewConnectionFragment,
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed,
    ) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // No key is written before the fragment, so its fields land beside "__typename", in the
        // same order d reads them.
        TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
    }
}

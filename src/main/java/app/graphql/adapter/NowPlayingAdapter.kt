/*
 * Converts the Tracks object of ZenvoTorNowAndRecentlyPlayedQuery to and from JSON. It has three
 * fields: a Boolean supportsNowPlaying, a nowPlaying object handled by
 * TypenamedPlaylistItemAdapter, and a recentlyPlayed object handled by TypenameFragmentAdapter3. d
 * fills one local per key in whatever order the keys arrive, and f writes them back in the order
 * of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks: its fields. */
object NowPlayingAdapter : Adapter<app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks> {
    val RESPONSE_NAMES = listOf("supportsNowPlaying", "nowPlaying", "recentlyPlayed")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks {
        var supportsNowPlaying: Boolean? = null
        var nowPlaying: app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.NowPlaying? = null
        var recentlyPlayed: app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> supportsNowPlaying = Adapters.c.d(reader, customScalarAdapters)
                // nowPlaying is wrapped one level further than recentlyPlayed, matching the
                // constructor, where nowPlaying is the only field passed without !!.
                1 -> nowPlaying = Adapters.b(Adapters.c(app.graphql.adapter.TypenamedPlaylistItemAdapter, true)).d(reader, customScalarAdapters)
                2 -> recentlyPlayed = Adapters.c(app.graphql.adapter.TypenameFragmentAdapter3, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent supportsNowPlaying or recentlyPlayed key makes !! throw, while an absent
        // nowPlaying simply leaves it null.
        return app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks(supportsNowPlaying = supportsNowPlaying!!, nowPlaying = nowPlaying, recentlyPlayed = recentlyPlayed!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks) {
        writer.J0("supportsNowPlaying")
        Adapters.c.f(writer, customScalarAdapters, value.supportsNowPlaying)
        writer.J0("nowPlaying")
        Adapters.b(Adapters.c(app.graphql.adapter.TypenamedPlaylistItemAdapter, true)).f(writer, customScalarAdapters, value.nowPlaying)
        writer.J0("recentlyPlayed")
        Adapters.c(app.graphql.adapter.TypenameFragmentAdapter3, true).f(writer, customScalarAdapters, value.recentlyPlayed)
    }
}

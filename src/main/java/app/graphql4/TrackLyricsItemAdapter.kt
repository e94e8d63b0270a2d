/*
 * Converts the lyrics "lrc" object between JSON and TrackLyricsItemsFragment.Item. The private
 * Fields object reads (d) and writes (f) pageInfo and items, and the public object passes every
 * call to the adapter that Adapters.c builds around Fields.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes the "lrc" object of TrackLyricsItemsFragment: its page info and its lines. */
object TrackLyricsItemAdapter : Adapter<TrackLyricsItemsFragment.Item> by Adapters.c(Fields) {
    private object Fields : Adapter<TrackLyricsItemsFragment.Item> {
        val RESPONSE_NAMES = listOf("pageInfo", "items")

        /**
         * The cast on the items branch is unchecked because a list's element type can't be checked
         * at runtime, and this annotation silences that warning.
         */
        @Suppress("UNCHECKED_CAST")
        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsItemsFragment.Item {
            var pageInfo: TrackLyricsItemsFragment.PageInfo? = null
            var items: List<TrackLyricsItemsFragment.Line>? = null
            while (true) {
                // Results 0 and 1 of reader.C0 pick pageInfo and items by their index in
                // RESPONSE_NAMES, so the two may come in either order; any other result ends the
                // loop.
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> pageInfo = Adapters.c(PreviewFragmentAdapter2, true).d(reader, customScalarAdapters)
                    1 -> items = Adapters.b(Adapters.a(Adapters.c(LyricLineAdapter))).d(reader, customScalarAdapters) as List<TrackLyricsItemsFragment.Line>?
                    else -> break
                }
            }
            // pageInfo is required, and its absence throws NullPointerException here; items may
            // stay null.
            return TrackLyricsItemsFragment.Item(pageInfo = pageInfo!!, items = items)
        }

        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsItemsFragment.Item) {
            // Each field is written with the same composed adapter that its read branch uses, so
            // written output is read back along the same paths.
            writer.J0("pageInfo")
            Adapters.c(PreviewFragmentAdapter2, true).f(writer, customScalarAdapters, value.pageInfo)
            writer.J0("items")
            Adapters.b(Adapters.a(Adapters.c(LyricLineAdapter))).f(writer, customScalarAdapters, value.items)
        }
    }
}

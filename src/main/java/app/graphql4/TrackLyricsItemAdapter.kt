package app.graphql4

/** Reads and writes the "lrc" object of TrackLyricsItemsFragment: its page info and its lines. */
object TrackLyricsItemAdapter : o8.b_2<TrackLyricsItemsFragment.Item> by o8.d_2.c(Fields) {
    private object Fields : o8.b_2<TrackLyricsItemsFragment.Item> {
        val RESPONSE_NAMES = listOf("pageInfo", "items")

        @Suppress("UNCHECKED_CAST")
        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TrackLyricsItemsFragment.Item {
            var pageInfo: TrackLyricsItemsFragment.PageInfo? = null
            var items: List<TrackLyricsItemsFragment.Line>? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> pageInfo = o8.d_2.c(PreviewFragmentAdapter2, true).d(reader, customScalarAdapters)
                    1 -> items = o8.d_2.b(o8.d_2.a(o8.d_2.c(LyricLineAdapter))).d(reader, customScalarAdapters) as List<TrackLyricsItemsFragment.Line>?
                    else -> break
                }
            }
            return TrackLyricsItemsFragment.Item(pageInfo = pageInfo!!, items = items)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: TrackLyricsItemsFragment.Item) {
            writer.J0("pageInfo")
            o8.d_2.c(PreviewFragmentAdapter2, true).f(writer, customScalarAdapters, value.pageInfo)
            writer.J0("items")
            o8.d_2.b(o8.d_2.a(o8.d_2.c(LyricLineAdapter))).f(writer, customScalarAdapters, value.items)
        }
    }
}

package app.graphql4

object LyricLineAdapter : o8.b_2<Any> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TrackLyricsItemsFragment.Line {
        var line: String? = null
        var startInMs: Int? = null
        var durationInMs: Int? = null

        while (true) {
            when (reader.C0(RESPONSE_KEYS)) {
                0 -> startInMs = o8.d_2.f_3.d(reader, customScalarAdapters)
                1 -> durationInMs = o8.d_2.f_3.d(reader, customScalarAdapters)
                2 -> line = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only "line" is required. startInMs and durationInMs stay null when absent, while a
        // missing "line" throws NullPointerException.
        return TrackLyricsItemsFragment.Line(startInMs, durationInMs, line!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val lyricLine = value as TrackLyricsItemsFragment.Line
        writer.J0("startInMs"); o8.d_2.f_3.f(writer, customScalarAdapters, lyricLine.startInMs)
        writer.J0("durationInMs"); o8.d_2.f_3.f(writer, customScalarAdapters, lyricLine.durationInMs)
        writer.J0("line"); o8.d_2.a.f(writer, customScalarAdapters, lyricLine.line)
    }


    /**
     * The when branches in d follow this order: 0 startInMs, 1 durationInMs, 2 line.
     */
    @JvmField val RESPONSE_KEYS = listOf("startInMs", "durationInMs", "line")
}

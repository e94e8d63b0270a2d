/*
 * Handles TrackLyricsItemsFragment.Line, a lyric line with an optional start and duration in
 * milliseconds and a required text. The Adapter type is Any, so d returns the concrete Line and f
 * casts its argument.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object LyricLineAdapter : Adapter<Any> {
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsItemsFragment.Line {
        var line: String? = null
        var startInMs: Int? = null
        var durationInMs: Int? = null

        while (true) {
            // Branches match RESPONSE_KEYS: 0 is the start, 1 the duration, 2 the line text; any
            // other result ends the loop.
            when (reader.C0(RESPONSE_KEYS)) {
                0 -> startInMs = Adapters.f_3.d(reader, customScalarAdapters)
                1 -> durationInMs = Adapters.f_3.d(reader, customScalarAdapters)
                2 -> line = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only "line" is required; absent timing keys stay null, so {"line":"la"} gives Line(null,
        // null, "la").
        return TrackLyricsItemsFragment.Line(startInMs, durationInMs, line!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value that is not a Line throws ClassCastException.
        val lyricLine = value as TrackLyricsItemsFragment.Line
        writer.J0("startInMs"); Adapters.f_3.f(writer, customScalarAdapters, lyricLine.startInMs)
        writer.J0("durationInMs"); Adapters.f_3.f(writer, customScalarAdapters, lyricLine.durationInMs)
        writer.J0("line"); Adapters.a.f(writer, customScalarAdapters, lyricLine.line)
    }


    @JvmField val RESPONSE_KEYS = listOf("startInMs", "durationInMs", "line")
}

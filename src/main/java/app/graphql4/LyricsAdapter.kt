/*
 * Reads and writes a TrackLyricsItemsFragment holding one lrc entry, which is parsed and written
 * through optional(TrackLyricsItemAdapter). fromJson and toJson forward to read and write.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.optional
import app.json2.JsonReader2
import app.json2.JsonWriter

object LyricsAdapter : Adapter<TrackLyricsItemsFragment> {

    val RESPONSE_NAMES = listOf("lrc")

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): TrackLyricsItemsFragment = read(reader, customScalarAdapters)

    inline override fun read(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): TrackLyricsItemsFragment {

        var lrc: TrackLyricsItemsFragment.Item? = null
        // Only lrc maps to index 0; any other result ends the loop, and no fragment adapter reads
        // after it.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> lrc = optional(TrackLyricsItemAdapter)
                        .fromJson(reader, customScalarAdapters, )
                else -> break
            }
        }

        // Although the optional adapter can yield null, lrc!! throws both for a null lrc and for a
        // missing key.
        return TrackLyricsItemsFragment(lrc!!)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackLyricsItemsFragment
    ) {
        write(writer, customScalarAdapters, value)
    }

    inline override fun write(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsItemsFragment
    ) {
        writer.name("lrc")
        optional(TrackLyricsItemAdapter)
            .toJson(writer, customScalarAdapters, value.lrc)
    }
}

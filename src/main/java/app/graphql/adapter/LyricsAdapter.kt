/*
 * Converts ReportLyricsMutation.Data, the mutation result holding one required "lyrics" object. In
 * both directions its fields are handled by ReportLyricsDisplayAdapter through Adapters.c.
 */
package app.graphql.adapter

import app.graphql3.ReportLyricsMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object LyricsAdapter : Adapter<ReportLyricsMutation.Data> {
    val RESPONSE_NAMES = listOf("lyrics")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ReportLyricsMutation.Data {
        // Must be filled by a 0 result from C0; otherwise lyrics!! throws NullPointerException and
        // the read fails.
        var lyrics: ReportLyricsMutation.Lyrics? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // A later duplicate "lyrics" key replaces an earlier one.
                0 -> lyrics = Adapters.c(ReportLyricsDisplayAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReportLyricsMutation.Data(
            lyrics = lyrics!!,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportLyricsMutation.Data,
    ) {
        writer.J0("lyrics")
        // Same Adapters.c(ReportLyricsDisplayAdapter) wrapper as in d.
        Adapters.c(ReportLyricsDisplayAdapter).f(writer, customScalarAdapters, value.lyrics)
    }
}

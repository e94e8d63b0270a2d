package app.graphql.adapter

import app.graphql3.ReportLyricsMutation
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object LyricsAdapter : b_2<ReportLyricsMutation.Data> {
    val RESPONSE_NAMES = listOf("lyrics")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): ReportLyricsMutation.Data {
        var lyrics: ReportLyricsMutation.Lyrics? = null

        // Any result other than 0 ends the loop. A repeated "lyrics" overwrites the earlier value.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> lyrics = d_2.c(ReportLyricsDisplayAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws NullPointerException when "lyrics" never appeared, so the field is required.
        return ReportLyricsMutation.Data(
            lyrics = lyrics!!,
        )
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: ReportLyricsMutation.Data,
    ) {
        writer.J0("lyrics")
        d_2.c(ReportLyricsDisplayAdapter).f(writer, customScalarAdapters, value.lyrics)
    }
}

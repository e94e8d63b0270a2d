package app.graphql.adapter

import app.graphql3.ReportLyricsMutation.ReportLyricsDisplay

object OkResponseAdapter2 : o8.b_2<ReportLyricsDisplay> {
    val RESPONSE_NAMES = listOf("ok")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ReportLyricsDisplay {
        var ok: Boolean? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> ok = o8.d_2.c.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // ok is required: if it never arrived, the !! throws NullPointerException rather than
        // defaulting to false.
        return ReportLyricsDisplay(ok!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ReportLyricsDisplay) {
        writer.J0("ok")
        o8.d_2.c.f(writer, customScalarAdapters, value.ok)
    }
}

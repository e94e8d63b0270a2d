/*
 * Converts ReportLyricsMutation.ReportLyricsDisplay to and from an object with a single Boolean
 * field, ok, using Adapters.c for the value.
 */
package app.graphql.adapter

import app.graphql3.ReportLyricsMutation.ReportLyricsDisplay
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object OkResponseAdapter2 : Adapter<ReportLyricsDisplay> {
    val RESPONSE_NAMES = listOf("ok")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReportLyricsDisplay {
        // Stays null until C0 returns 0. The ok!! below then throws NullPointerException for an
        // object without ok, so a missing flag is never read as false.
        var ok: Boolean? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> ok = Adapters.c.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReportLyricsDisplay(ok!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportLyricsDisplay) {
        writer.J0("ok")
        Adapters.c.f(writer, customScalarAdapters, value.ok)
    }
}

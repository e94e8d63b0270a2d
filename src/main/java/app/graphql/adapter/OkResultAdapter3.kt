/*
 * Converts the ReportPlayback result, an object whose only field is the required boolean "ok". It
 * reads the value with booleanAdapter and writes it back under the same name.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.booleanAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.ReportPlaybackMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object OkResultAdapter3 : Adapter<ReportPlaybackMutation.ReportPlayback> {
    val RESPONSE_NAMES = listOf("ok")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReportPlaybackMutation.ReportPlayback {
        var ok: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If "ok" appears twice, the last value read wins.
                0 -> ok = booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "ok" makes the !! throw NullPointerException. False is an ordinary
        // value and passes.
        return ReportPlaybackMutation.ReportPlayback(
                ok = ok!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportPlaybackMutation.ReportPlayback) {
        writer.writeName("ok")
        booleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}

/*
 * Converts ReportPlaybackMutation.Data, a single required reportPlayback object, to and from JSON
 * by delegating it to OkResultAdapter3 wrapped in Adapters.notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.ReportPlaybackMutation
import j9.MiscUtils

object ReportPlaybackDataAdapter : Adapter<ReportPlaybackMutation.Data> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReportPlaybackMutation.Data {
        var reportPlayback: ReportPlaybackMutation.ReportPlayback? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> reportPlayback = Adapters.notNull(OkResultAdapter3).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // reportPlayback!! throws NullPointerException when the reportPlayback key never matched,
        // so a reply lacking it fails at this point.
        return ReportPlaybackMutation.Data(
            reportPlayback = reportPlayback!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportPlaybackMutation.Data) {
        writer.writeName("reportPlayback")
        // This is written into an object the caller has already begun; the method adds only the
        // key and its nested value.
        Adapters.notNull(OkResultAdapter3).toJson(writer, customScalarAdapters, value.reportPlayback)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("reportPlayback")
}

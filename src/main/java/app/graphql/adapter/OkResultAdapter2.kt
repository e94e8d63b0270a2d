/*
 * Converts ZenvoTorHeartbeatMutation.ReportHeartbeat to and from JSON: it has a single required ok
 * Boolean, read and written with BooleanAdapter.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorHeartbeatMutation
import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter

object OkResultAdapter2 : Adapter<ZenvoTorHeartbeatMutation.ReportHeartbeat> {

    val RESPONSE_NAMES = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenvoTorHeartbeatMutation.ReportHeartbeat {
        var ok: Boolean? = null
        while (true) {
            // The loop runs until selectName yields something other than 0 and keeps the last ok
            // value read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing ok makes !! throw a NullPointerException, while false is kept as a valid
        // result.
        return ZenvoTorHeartbeatMutation.ReportHeartbeat(ok!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorHeartbeatMutation.ReportHeartbeat) {
        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}

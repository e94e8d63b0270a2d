/*
 * Converts RalriNorTracksPaginationQuery data to and from JSON, with its one field under the key
 * "mixRadios" read and written by RadioAdapter4. That adapter is named without a package prefix,
 * which resolves because both sit in app.graphql.adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.RalriNorTracksPaginationQuery.Data: its mixRadios through the first commit's RadioAdapter4. */
object MixRadiosAdapter4 : Adapter<app.graphql3.RalriNorTracksPaginationQuery.Data> {
    val RESPONSE_NAMES = listOf("mixRadios")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.RalriNorTracksPaginationQuery.Data {
        var mixRadios: app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> mixRadios = Adapters.c(RadioAdapter4, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // mixRadios!! throws if the key never appeared, so this field is required.
        return app.graphql3.RalriNorTracksPaginationQuery.Data(mixRadios = mixRadios!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.RalriNorTracksPaginationQuery.Data) {
        writer.J0("mixRadios")
        Adapters.c(RadioAdapter4, true).f(writer, customScalarAdapters, value.mixRadios)
    }
}

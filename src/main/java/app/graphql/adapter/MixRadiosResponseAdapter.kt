/*
 * Reads and writes RalriNorPlayQuery.Data, whose only field mixRadios is handed to RadioAdapter
 * wrapped by Adapters.c. d keeps reading while C0 returns 0 and breaks on any other result, then
 * builds Data. f emits the "mixRadios" key before the nested value.
 */
package app.graphql.adapter

import app.graphql3.RalriNorPlayQuery.Data
import app.graphql3.RalriNorPlayQuery.MixRadios
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MixRadiosResponseAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("mixRadios")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var mixRadios: MixRadios? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> mixRadios = Adapters.c(RadioAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // mixRadios!! throws NullPointerException when the field was never read.
        return Data(mixRadios!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.J0("mixRadios")
        Adapters.c(RadioAdapter).f(writer, customScalarAdapters, value.mixRadios)
    }
}

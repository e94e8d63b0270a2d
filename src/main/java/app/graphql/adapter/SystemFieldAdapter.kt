/*
 * Converts FavoriteTracksFullSyncInHoursQuery's System3 to and from JSON through its system field
 * of type System, which DeviceSettingsAdapter handles in both directions.
 */
package app.graphql.adapter

import app.graphql3.FavoriteTracksFullSyncInHoursQuery.System
import app.graphql3.FavoriteTracksFullSyncInHoursQuery.System3
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SystemFieldAdapter : Adapter<System3> {

    val RESPONSE_NAMES = listOf("system")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): System3 {
        var system: System? = null
        // A 0 from C0 reads system through the wrapped DeviceSettingsAdapter and loops again; any
        // other result stops.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> system = Adapters.c(DeviceSettingsAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // system!! throws NullPointerException if C0 never returned 0.
        return System3(system = system!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: System3) {
        writer.J0("system")
        Adapters.c(DeviceSettingsAdapter).f(writer, customScalarAdapters, value.system)
    }
}

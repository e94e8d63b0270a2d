package app.graphql.adapter

import app.graphql3.FavoriteTracksFullSyncInHoursQuery.System
import app.graphql3.FavoriteTracksFullSyncInHoursQuery.System3

/**
 * Wraps this query's "system" field; the inner object is read and written through
 * DeviceSettingsAdapter.
 */
object SystemFieldAdapter : o8.b_2<System3> {

    val RESPONSE_NAMES = listOf("system")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): System3 {
        var system: System? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> system = o8.d_2.c(DeviceSettingsAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws if the response carried no "system" field.
        return System3(system = system!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: System3) {
        writer.J0("system")
        o8.d_2.c(DeviceSettingsAdapter).f(writer, customScalarAdapters, value.system)
    }
}

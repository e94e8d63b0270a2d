/*
 * Converts ZenvoTorHeartbeatInSecondsQuery's System2 to and from JSON; its system field of type
 * System goes through DeviceSettingsWrapperAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorHeartbeatInSecondsQuery.System
import app.graphql3.ZenvoTorHeartbeatInSecondsQuery.System2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SystemWrapperAdapter : Adapter<System2> {

    val RESPONSE_NAMES = listOf("system")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): System2 {
        var system: System? = null
        // Each 0 from C0 reads system through the wrapped DeviceSettingsWrapperAdapter, and any
        // other result ends the loop.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> system = Adapters.c(DeviceSettingsWrapperAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // system!! throws NullPointerException if nothing was read, so a System2 is never built
        // with a null system.
        return System2(system = system!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: System2) {
        writer.J0("system")
        Adapters.c(DeviceSettingsWrapperAdapter).f(writer, customScalarAdapters, value.system)
    }
}

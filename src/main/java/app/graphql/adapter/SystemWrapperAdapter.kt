package app.graphql.adapter

import app.graphql3.ZenvoTorHeartbeatInSecondsQuery.System
import app.graphql3.ZenvoTorHeartbeatInSecondsQuery.System2

/**
 * Wraps this query's "system" field; the inner object goes through DeviceSettingsWrapperAdapter in
 * both directions.
 */
object SystemWrapperAdapter : o8.b_2<System2> {

    val RESPONSE_NAMES = listOf("system")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): System2 {
        var system: System? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> system = o8.d_2.c(DeviceSettingsWrapperAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws if the response carried no "system" field.
        return System2(system = system!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: System2) {
        writer.J0("system")
        o8.d_2.c(DeviceSettingsWrapperAdapter).f(writer, customScalarAdapters, value.system)
    }
}

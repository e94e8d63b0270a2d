/*
 * Handles ZenvoTorHeartbeatInSecondsQuery.System, a wrapper around one required deviceSettings
 * object. ZenvoTorHeartbeatAdapter, wrapped by Adapters.c, converts that object in both
 * directions. d gathers the field in a loop over reader.C0 results, and f writes the
 * "deviceSettings" key before delegating.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorHeartbeatInSecondsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `DeviceSettingsWrapperAdapter` : Adapter<`ZenvoTorHeartbeatInSecondsQuery`.System> {
	override fun d(
		reader: JsonReader2,
		customScalarAdapters: CustomScalarAdapters
	): `ZenvoTorHeartbeatInSecondsQuery`.System {
		var deviceSettings: `ZenvoTorHeartbeatInSecondsQuery`.DeviceSettings? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> deviceSettings = Adapters.c(ZenvoTorHeartbeatAdapter).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// deviceSettings!! throws NullPointerException when branch 0 was never taken, so a missing
		// field fails at this point.
		return `ZenvoTorHeartbeatInSecondsQuery`.System(
				deviceSettings = deviceSettings!!
		)
	}

	private val RESPONSE_NAMES = listOf("deviceSettings")

	override fun f(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: `ZenvoTorHeartbeatInSecondsQuery`.System
	) {
		writer.J0("deviceSettings")
		Adapters.c(ZenvoTorHeartbeatAdapter).f(writer, customScalarAdapters, value.deviceSettings)
	}
}

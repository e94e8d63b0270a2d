package app.graphql.adapter

import app.graphql3.ZenvoTorHeartbeatInSecondsQuery

@Suppress("ClassName")
internal object `DeviceSettingsWrapperAdapter` : o8.b_2<`ZenvoTorHeartbeatInSecondsQuery`.System> {
	override fun d(
		reader: s8.e_2,
		customScalarAdapters: o8.o_2
	): `ZenvoTorHeartbeatInSecondsQuery`.System {
		var deviceSettings: `ZenvoTorHeartbeatInSecondsQuery`.DeviceSettings? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				// A repeated match overwrites the earlier value, and anything other than 0 stops
				// the loop.
				0 -> deviceSettings = o8.d_2.c(ZenvoTorHeartbeatAdapter).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// Throws NullPointerException if deviceSettings never matched.
		return `ZenvoTorHeartbeatInSecondsQuery`.System(
				deviceSettings = deviceSettings!!
		)
	}

	private val RESPONSE_NAMES = listOf("deviceSettings")

	override fun f(
		writer: s8.f,
		customScalarAdapters: o8.o_2,
		value: `ZenvoTorHeartbeatInSecondsQuery`.System
	) {
		writer.J0("deviceSettings")
		o8.d_2.c(ZenvoTorHeartbeatAdapter).f(writer, customScalarAdapters, value.deviceSettings)
	}
}

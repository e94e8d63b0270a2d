package app.graphql.adapter

import app.graphql3.FavoriteTracksFullSyncInHoursQuery

@Suppress("ClassName")
internal object `DeviceSettingsAdapter` : o8.b_2<`FavoriteTracksFullSyncInHoursQuery`.System> {
	override fun d(
		reader: s8.e_2,
		customScalarAdapters: o8.o_2
	): `FavoriteTracksFullSyncInHoursQuery`.System {
		var deviceSettings: `FavoriteTracksFullSyncInHoursQuery`.DeviceSettings? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				// Only index 0 is handled; any other result exits the loop.
				0 -> deviceSettings = o8.d_2.c(FavoriteSyncIntervalAdapter).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// deviceSettings!! throws NullPointerException when the key never matched, so a response
		// without it fails here.
		return `FavoriteTracksFullSyncInHoursQuery`.System(
				deviceSettings = deviceSettings!!
		)
	}

	private val RESPONSE_NAMES = listOf("deviceSettings")
	override fun f(
		writer: s8.f,
		customScalarAdapters: o8.o_2,
		value: `FavoriteTracksFullSyncInHoursQuery`.System
	) {
		writer.J0("deviceSettings")
		o8.d_2.c(FavoriteSyncIntervalAdapter).f(writer, customScalarAdapters, value.deviceSettings)
	}
}

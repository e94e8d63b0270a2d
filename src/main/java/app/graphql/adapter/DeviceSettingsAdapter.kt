/*
 * Handles FavoriteTracksFullSyncInHoursQuery.System, a wrapper around one required deviceSettings
 * object. FavoriteSyncIntervalAdapter, wrapped by Adapters.c, converts that object in both
 * directions. d collects the field in a loop over reader.C0 results, and f writes the
 * "deviceSettings" key before delegating.
 */
package app.graphql.adapter

import app.graphql3.FavoriteTracksFullSyncInHoursQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `DeviceSettingsAdapter` : Adapter<`FavoriteTracksFullSyncInHoursQuery`.System> {
	override fun d(
		reader: JsonReader2,
		customScalarAdapters: CustomScalarAdapters
	): `FavoriteTracksFullSyncInHoursQuery`.System {
		var deviceSettings: `FavoriteTracksFullSyncInHoursQuery`.DeviceSettings? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> deviceSettings = Adapters.c(FavoriteSyncIntervalAdapter).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// deviceSettings!! throws NullPointerException if branch 0 never ran, so a response
		// lacking this field fails here, not later.
		return `FavoriteTracksFullSyncInHoursQuery`.System(
				deviceSettings = deviceSettings!!
		)
	}

	private val RESPONSE_NAMES = listOf("deviceSettings")
	override fun f(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: `FavoriteTracksFullSyncInHoursQuery`.System
	) {
		writer.J0("deviceSettings")
		Adapters.c(FavoriteSyncIntervalAdapter).f(writer, customScalarAdapters, value.deviceSettings)
	}
}

/*
 * Reads and writes FavoriteArtistsFullSyncInHoursQuery.System, whose single field "deviceSettings"
 * is delegated to the adapter that FavoriteSyncHoursAdapter.obj(false) returns. fromJson makes no
 * begin or end call on the reader and toJson opens no object, so both work inside whatever JSON
 * object the caller is already in.
 */
package app.graphql.adapter

import app.graphql3.FavoriteArtistsFullSyncInHoursQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object DeviceSettingsDataAdapter : Adapter<FavoriteArtistsFullSyncInHoursQuery.System> {
    val RESPONSE_NAMES: List<String> = listOf("deviceSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsFullSyncInHoursQuery.System {
        var deviceSettings: FavoriteArtistsFullSyncInHoursQuery.DeviceSettings? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deviceSettings = FavoriteSyncHoursAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // deviceSettings is required: without a matching key the !! throws NullPointerException
        // rather than building System.
        return FavoriteArtistsFullSyncInHoursQuery.System(deviceSettings!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistsFullSyncInHoursQuery.System) {
        writer.name("deviceSettings")
        FavoriteSyncHoursAdapter.obj(false).toJson(writer, customScalarAdapters, value.deviceSettings)
    }
}

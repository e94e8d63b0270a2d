/*
 * Reads and writes the DeviceSettings object of FavoriteTracksFullSyncInHoursQuery, a single Int
 * field favoriteTracksFullSyncInHours that goes through Adapters.b under the same name that
 * RESPONSE_NAMES lists.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteTracksFullSyncInHoursQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object FavoriteSyncIntervalAdapter : Adapter<FavoriteTracksFullSyncInHoursQuery.DeviceSettings>
    {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FavoriteTracksFullSyncInHoursQuery.DeviceSettings {
    var favoriteTracksFullSyncInHours: Int? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> favoriteTracksFullSyncInHours = Adapters.b.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // The field is required. If the loop breaks before index 0 is seen, the Int is still null and
    // the !! throws NullPointerException, so no fallback interval is ever supplied.
    return FavoriteTracksFullSyncInHoursQuery.DeviceSettings(
      favoriteTracksFullSyncInHours = favoriteTracksFullSyncInHours!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoriteTracksFullSyncInHoursQuery.DeviceSettings
  ) {
    writer.J0("favoriteTracksFullSyncInHours")
    Adapters.b.f(writer, customScalarAdapters, value.favoriteTracksFullSyncInHours)
  }

  public val RESPONSE_NAMES: List<String> = listOf("favoriteTracksFullSyncInHours")
}

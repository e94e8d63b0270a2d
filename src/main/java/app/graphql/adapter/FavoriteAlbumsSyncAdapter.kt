/*
 * Reads and writes the device settings object of FavoriteAlbumsFullSyncInHoursQuery. It carries
 * one required integer, favoriteAlbumsFullSyncInHours, converted by intAdapter with no nullable
 * wrapper.
 */
package app.graphql.adapter

import app.graphql2.Adapters.intAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteAlbumsFullSyncInHoursQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql2.Adapter

object FavoriteAlbumsSyncAdapter: Adapter<FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsDeviceSettings> {
    val RESPONSE_NAMES = listOf("favoriteAlbumsFullSyncInHours")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsDeviceSettings {
        // Stays null until the key is seen, so a missing key can be caught below.
        var favoriteAlbumsFullSyncInHours: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> favoriteAlbumsFullSyncInHours = intAdapter.fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // Example: {"favoriteAlbumsFullSyncInHours": 24} builds settings holding 24. Without the
        // key, the !! throws a NullPointerException.
        return FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsDeviceSettings(
            favoriteAlbumsFullSyncInHours = favoriteAlbumsFullSyncInHours!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsDeviceSettings) {
        writer.writeName("favoriteAlbumsFullSyncInHours")
        // The property is a plain Int, so intAdapter takes it directly.
        intAdapter.toJson(writer, customScalarAdapters, value.favoriteAlbumsFullSyncInHours)
    }
}

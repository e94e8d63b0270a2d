/*
 * Converts device settings carrying one required integer, "favoriteArtistsFullSyncInHours", to and
 * from JSON with Adapters.IntAdapter. For example, {"favoriteArtistsFullSyncInHours": 24} reads
 * into DeviceSettings with the value 24, and toJson writes that same name and number back.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteArtistsFullSyncInHoursQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoriteSyncHoursAdapter : Adapter<FavoriteArtistsFullSyncInHoursQuery.DeviceSettings> {
    val RESPONSE_NAMES =
        listOf("favoriteArtistsFullSyncInHours")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): FavoriteArtistsFullSyncInHoursQuery.DeviceSettings {
        var favoriteArtistsFullSyncInHours: Int? = null

        // Reading repeats while selectName returns 0; a repeated key leaves the last number read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> favoriteArtistsFullSyncInHours = Adapters.IntAdapter.fromJson(reader, context)
                else -> break
            }
        }

        // The !! throws when the field is absent, since the value cannot be null.
        return FavoriteArtistsFullSyncInHoursQuery.DeviceSettings(
            favoriteArtistsFullSyncInHours = favoriteArtistsFullSyncInHours!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        context: CustomScalarAdapters,
        value: FavoriteArtistsFullSyncInHoursQuery.DeviceSettings,
    ) {
        writer.writeName("favoriteArtistsFullSyncInHours")
        Adapters.IntAdapter.toJson(writer, context, value.favoriteArtistsFullSyncInHours)
    }
}

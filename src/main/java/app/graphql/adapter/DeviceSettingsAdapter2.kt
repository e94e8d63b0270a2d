/*
 * Converts FavoriteAlbumsSystem, which holds one required "deviceSettings" object, between JSON
 * and its value. Both directions hand the nested object to FavoriteAlbumsSyncAdapter through
 * obj().
 */
package app.graphql.adapter

import app.graphql3.FavoriteAlbumsFullSyncInHoursQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

public object DeviceSettingsAdapter2 : Adapter<FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsSystem> {
    val RESPONSE_NAMES: List<String> = listOf("deviceSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsSystem {
        var deviceSettings: FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsDeviceSettings? = null
        // The loop continues only while the next name is "deviceSettings"; any other result ends
        // it, and a repeated key keeps the last object read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            deviceSettings = FavoriteAlbumsSyncAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // An absent "deviceSettings" leaves the local null, and !! then throws
        // NullPointerException rather than returning a system without settings.
        return FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsSystem(deviceSettings!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsSystem) {
        writer.name("deviceSettings")
        FavoriteAlbumsSyncAdapter.obj().toJson(writer, customScalarAdapters, value.deviceSettings)
    }
}

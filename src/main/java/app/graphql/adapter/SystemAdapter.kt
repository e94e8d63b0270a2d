/*
 * Data adapter for FavoriteArtistsFullSyncInHoursQuery, with one required "system" object.
 * DeviceSettingsDataAdapter, wrapped by obj, parses that object and writes it back. Reading keeps
 * taking names until selectName returns something other than 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.obj
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteArtistsFullSyncInHoursQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object SystemAdapter : Adapter<FavoriteArtistsFullSyncInHoursQuery.Data> {
  val RESPONSE_NAMES = listOf("system")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
          FavoriteArtistsFullSyncInHoursQuery.Data {
    var system: FavoriteArtistsFullSyncInHoursQuery.System? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          system =
                    obj(DeviceSettingsDataAdapter).fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // A response lacking "system" leaves the variable null, so the !! throws NullPointerException.
    return FavoriteArtistsFullSyncInHoursQuery.Data(
      system = system!!
    )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
  FavoriteArtistsFullSyncInHoursQuery.Data) {
    writer.writeName("system")
    // Only the field name and value are emitted, so the enclosing object must already be open.
    obj(DeviceSettingsDataAdapter).toJson(writer, customScalarAdapters, value.system)
  }
}

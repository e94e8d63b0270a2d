/*
 * Converts FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData to and from JSON. Its single
 * "system" key is delegated to DeviceSettingsAdapter2 through Adapters.c, and the same chain
 * serves reading and writing.
 */
package app.graphql.adapter

import app.graphql3.FavoriteAlbumsFullSyncInHoursQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SystemDataAdapter : Adapter<FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData> {
  val RESPONSE_NAMES = listOf("system")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData {
    var _system: FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsSystem? = null

    // Only "system" (index 0) is consumed; the first other result from reader.C0 stops the loop,
    // and a repeated key keeps the last value.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _system = Adapters.c(DeviceSettingsAdapter2).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If "system" never matched, the !! throws NullPointerException.
    return FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData(
      system = _system!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData) {
    writer.J0("system")
    Adapters.c(DeviceSettingsAdapter2).f(writer, customScalarAdapters, value.system)
  }
}

package app.graphql.adapter

import app.graphql3.FavoriteAlbumsFullSyncInHoursQuery

object SystemDataAdapter : o8.b_2<FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData> {
  val RESPONSE_NAMES = listOf("system")

  /**
   * Reading stops at the first key whose result is not 0, so only "system" is consumed.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData {
    var _system: FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsSystem? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _system = o8.d_2.c(DeviceSettingsAdapter2).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "system" was never read, so the field is required.
    return FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData(
      system = _system!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData) {
    writer.J0("system")
    o8.d_2.c(DeviceSettingsAdapter2).f(writer, customScalarAdapters, value.system)
  }
}

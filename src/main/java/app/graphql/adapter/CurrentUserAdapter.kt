/*
 * Converts ProfilesColorsQuery.ProfilesColorsData, whose only field, me, is read and written
 * through Adapters.c applied to UserDataAdapter. Unlike artist or belroFen elsewhere, this field
 * is required.
 */
package app.graphql.adapter

import app.graphql3.ProfilesColorsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

public object CurrentUserAdapter : Adapter<ProfilesColorsQuery.ProfilesColorsData> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProfilesColorsQuery.ProfilesColorsData {
    var me: ProfilesColorsQuery.ProfilesColorsMe? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> me = Adapters.c(UserDataAdapter).d(reader, customScalarAdapters)
          else -> break
      }
    }
    // me is still null here when the loop broke before any result 0. In that case me!! throws
    // NullPointerException, so a returned ProfilesColorsData always holds a non-null me.
    return ProfilesColorsQuery.ProfilesColorsData(
        me = me!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfilesColorsQuery.ProfilesColorsData,
  ) {
    writer.J0("me")
    Adapters.c(UserDataAdapter).f(writer, customScalarAdapters, value.me)
  }
}

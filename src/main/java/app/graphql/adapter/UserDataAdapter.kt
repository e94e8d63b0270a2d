/*
 * Converts ProfilesColorsQuery.ProfilesColorsMe to and from JSON. Its single "user" key is
 * delegated to ProfilesAdapter3 through Adapters.c, the same chain for reading and for writing.
 */
package app.graphql.adapter

import app.graphql3.ProfilesColorsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object UserDataAdapter : Adapter<ProfilesColorsQuery.ProfilesColorsMe> {
  val RESPONSE_NAMES = listOf("user")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProfilesColorsQuery.ProfilesColorsMe {
    var _user: ProfilesColorsQuery.ProfilesColorsUser? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _user = Adapters.c(ProfilesAdapter3).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If "user" never matched, _user is still null and the !! throws NullPointerException, so the
    // field is required.
    return ProfilesColorsQuery.ProfilesColorsMe(
      user = _user!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilesColorsQuery.ProfilesColorsMe) {
    writer.J0("user")
    Adapters.c(ProfilesAdapter3).f(writer, customScalarAdapters, value.user)
  }
}

package app.graphql.adapter

import app.graphql3.ProfilesColorsQuery

object UserDataAdapter : o8.b_2<ProfilesColorsQuery.ProfilesColorsMe> {
  val RESPONSE_NAMES = listOf("user")

  /**
   * Reading stops at the first key whose result is not 0.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ProfilesColorsQuery.ProfilesColorsMe {
    var _user: ProfilesColorsQuery.ProfilesColorsUser? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _user = o8.d_2.c(ProfilesAdapter3).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "user" was never read, so the field is required.
    return ProfilesColorsQuery.ProfilesColorsMe(
      user = _user!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ProfilesColorsQuery.ProfilesColorsMe) {
    writer.J0("user")
    o8.d_2.c(ProfilesAdapter3).f(writer, customScalarAdapters, value.user)
  }
}

package app.graphql.adapter

import app.graphql3.ProfilesColorsQuery

/**
 * Maps the single required "me" field of ProfilesColorsQuery.ProfilesColorsData.
 */
public object CurrentUserAdapter : o8.b_2<ProfilesColorsQuery.ProfilesColorsData> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ProfilesColorsQuery.ProfilesColorsData {
    var me: ProfilesColorsQuery.ProfilesColorsMe? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Index 0 is "me"; f() uses the same wrapped UserDataAdapter.
        0 -> me = o8.d_2.c(UserDataAdapter).d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Throws NullPointerException when me was absent.
    return ProfilesColorsQuery.ProfilesColorsData(
        me = me!!
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: ProfilesColorsQuery.ProfilesColorsData,
  ) {
    writer.J0("me")
    o8.d_2.c(UserDataAdapter).f(writer, customScalarAdapters, value.me)
  }
}

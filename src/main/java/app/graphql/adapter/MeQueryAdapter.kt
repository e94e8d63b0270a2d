package app.graphql.adapter

import app.graphql3.UserProfilesQuery

/**
 * Maps the single required "me" field of UserProfilesQuery.Data.
 */
public object MeQueryAdapter : o8.b_2<UserProfilesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): UserProfilesQuery.Data {
    var me: UserProfilesQuery.Me? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Index 0 is "me" in RESPONSE_NAMES.
        0 -> me = o8.d_2.c(UserAdapter2).d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Throws NullPointerException when the response had no me key.
    return UserProfilesQuery.Data(
        me = me!!
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: UserProfilesQuery.Data,
  ) {
    writer.J0("me")
    o8.d_2.c(UserAdapter2).f(writer, customScalarAdapters, value.me)
  }
}

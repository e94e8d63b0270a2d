/*
 * Converts UserProfilesQuery.Data with one required field, me. The nested value goes through
 * Adapters.c wrapping UserAdapter2 in both directions.
 */
package app.graphql.adapter

import app.graphql3.UserProfilesQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

public object MeQueryAdapter : Adapter<UserProfilesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UserProfilesQuery.Data {
    var me: UserProfilesQuery.Me? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> me = Adapters.c(UserAdapter2).d(reader, customScalarAdapters)
          else -> break
      }
    }
    // me!! throws NullPointerException when the loop broke before any result 0. d therefore either
    // returns a Data with me set or fails.
    return UserProfilesQuery.Data(
        me = me!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfilesQuery.Data,
  ) {
    writer.J0("me")
    Adapters.c(UserAdapter2).f(writer, customScalarAdapters, value.me)
  }
}

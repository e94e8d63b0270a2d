/*
 * Maps UserProfilesQuery.User to and from its required "profiles" field. In both d and f, the
 * field's contents go to Adapters.c(ProfilesSettingsAdapter).
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.UserProfilesQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ProfilesAdapter : Adapter<UserProfilesQuery.User> {
  public val RESPONSE_NAMES: List<String> = listOf("profiles")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UserProfilesQuery.User {
    var profiles: UserProfilesQuery.Profiles? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> profiles = Adapters.c(ProfilesSettingsAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // profiles!! throws a NullPointerException when reader.C0 never returned 0 before the loop
    // broke. With several 0 results, the last one is kept.
    return UserProfilesQuery.User(
      profiles = profiles!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfilesQuery.User,
  ) {
    writer.J0("profiles")
    Adapters.c(ProfilesSettingsAdapter).f(writer, customScalarAdapters,
        value.profiles)
  }
}

package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.UserProfilesQuery
import app.json2.e_2
import app.json2.f

/**
 * Reads and writes UserProfilesQuery.User as one required "profiles" field.
 */
public object ProfilesAdapter : b_2<UserProfilesQuery.User> {
  public val RESPONSE_NAMES: List<String> = listOf("profiles")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      UserProfilesQuery.User {
    var profiles: UserProfilesQuery.Profiles? = null
    while (true) {
      // Branch 0 is the only entry in RESPONSE_NAMES. Any other C0 result ends the loop, and a
      // repeated key overwrites profiles.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> profiles = d_2.c(ProfilesSettingsAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If "profiles" never appeared, profiles is still null here and !! throws
    // NullPointerException.
    return UserProfilesQuery.User(
      profiles = profiles!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: UserProfilesQuery.User,
  ) {
    writer.J0("profiles")
    d_2.c(ProfilesSettingsAdapter).f(writer, customScalarAdapters,
        value.profiles)
  }
}

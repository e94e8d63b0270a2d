package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.RemoveProfileMutation
import app.json2.e_2
import app.json2.f

/**
 * Uses the same "profiles" key as ProfilesAdapter, but decodes with RemoveProfileAdapter into
 * RemoveProfileMutation.Data.
 */
public object UserProfilesAdapter : b_2<RemoveProfileMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("profiles")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      RemoveProfileMutation.Data {
    var profiles: RemoveProfileMutation.Profiles? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> profiles = d_2.c(RemoveProfileAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // This field is required: with no "profiles" key, !! throws NullPointerException.
    return RemoveProfileMutation.Data(
      profiles = profiles!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: RemoveProfileMutation.Data,
  ) {
    writer.J0("profiles")
    d_2.c(RemoveProfileAdapter).f(writer, customScalarAdapters,
        value.profiles)
  }
}

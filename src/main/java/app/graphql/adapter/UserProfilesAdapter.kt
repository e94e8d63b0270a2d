/*
 * Converts RemoveProfileMutation.Data to and from its required "profiles" field, with
 * RemoveProfileAdapter under Adapters.c handling the contents. d loops on
 * reader.C0(RESPONSE_NAMES) until a result other than 0. f passes "profiles" to writer.J0 and then
 * value.profiles to the same wrapped adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RemoveProfileMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

public object UserProfilesAdapter : Adapter<RemoveProfileMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("profiles")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RemoveProfileMutation.Data {
    var profiles: RemoveProfileMutation.Profiles? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> profiles = Adapters.c(RemoveProfileAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // profiles!! throws a NullPointerException when the loop broke before branch 0 assigned
    // anything.
    return RemoveProfileMutation.Data(
      profiles = profiles!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveProfileMutation.Data,
  ) {
    writer.J0("profiles")
    Adapters.c(RemoveProfileAdapter).f(writer, customScalarAdapters,
        value.profiles)
  }
}

/*
 * Builds CreateProfileMutation.CreateProfileProfile from __typename, read in the loop through
 * Adapters.a, and a profile fragment from ProfileFragmentAdapter.read. The fragment read is called
 * on the same reader after reader.l(). f mirrors that sequence, ending with
 * ProfileFragmentAdapter.write on the same writer.
 */
package app.graphql.adapter

import fragments.ProfileFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.CreateProfileMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

public object TypedPlaylistNodeAdapter : Adapter<CreateProfileMutation.CreateProfileProfile> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      CreateProfileMutation.CreateProfileProfile {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop has ended by now, either after branch 0 or on the first other result. reader.l()
    // must stay between the loop and the fragment read.
    reader.l()
    val profileFragment = ProfileFragmentAdapter.read(reader, customScalarAdapters)
    // typename!! throws a NullPointerException if __typename never came up, though the fragment
    // read above has already run by then.
    return CreateProfileMutation.CreateProfileProfile(
      __typename = typename!!,
      profileFragment = profileFragment,
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateProfileMutation.CreateProfileProfile,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    ProfileFragmentAdapter.write(writer, customScalarAdapters, value.profileFragment)
  }
}

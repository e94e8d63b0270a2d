package app.graphql.adapter

import fragments.ProfileFragmentAdapter
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.CreateProfileMutation
import app.json2.e_2
import app.json2.f

/**
 * Builds CreateProfileProfile from __typename plus a ProfileFragmentAdapter read on the same
 * reader.
 */
public object TypedPlaylistNodeAdapter : b_2<CreateProfileMutation.CreateProfileProfile> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      CreateProfileMutation.CreateProfileProfile {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keep reader.l() after the typename loop and before ProfileFragmentAdapter.read, which
    // continues on this reader.
    reader.l()
    val profileFragment = ProfileFragmentAdapter.read(reader, customScalarAdapters)
    // !! on typename throws NullPointerException if __typename was absent, even though
    // profileFragment was already read.
    return CreateProfileMutation.CreateProfileProfile(
      __typename = typename!!,
      profileFragment = profileFragment,
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: CreateProfileMutation.CreateProfileProfile,
  ) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.__typename)
    ProfileFragmentAdapter.write(writer, customScalarAdapters, value.profileFragment)
  }
}

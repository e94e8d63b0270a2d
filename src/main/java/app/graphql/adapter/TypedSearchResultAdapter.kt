/*
 * Reads and writes UserProfilesQuery.Item as a __typename string followed by a fragment.
 * ProfileFragmentAdapter handles the fragment, with fromJson for reading and toJson for writing.
 */
package app.graphql.adapter

import app.graphql3.UserProfilesQuery
import fragments.ProfileFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedSearchResultAdapter : Adapter<UserProfilesQuery.Item> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UserProfilesQuery.Item {
    var _typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Only "__typename" is consumed here; the cast throws ClassCastException for a non-String
        // value.
        0 -> _typename = Adapters.a.d(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }

    reader.l()
    // The fragment is read from the same reader after reader.l(), so it follows the __typename
    // loop.
    val profileFragment = ProfileFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes the !! throw NullPointerException after the fragment has been
    // parsed.
    return UserProfilesQuery.Item(
      typename = _typename!!, 
      profileFragment = profileFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfilesQuery.Item) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    ProfileFragmentAdapter.RESPONSE_NAMES
    // The profile fields are written to the same writer right after __typename.
    ProfileFragmentAdapter.toJson(writer, customScalarAdapters, value.profileFragment)
  }
}

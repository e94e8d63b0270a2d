package app.graphql.adapter

import app.graphql3.UserProfilesQuery
import fragments.ProfileFragmentAdapter

object TypedSearchResultAdapter : o8.b_2<UserProfilesQuery.Item> {
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * The "__typename" loop runs first. The fragment adapter then reads from the same reader, after
   * reader.l().
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): UserProfilesQuery.Item {
    var _typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _typename = o8.d_2.a.d(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }

    reader.l()
    val profileFragment = ProfileFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Throws NullPointerException when "__typename" never appeared.
    return UserProfilesQuery.Item(
      typename = _typename!!, 
      profileFragment = profileFragment
    )
  }

  /**
   * Fragment fields follow "__typename" without a key of their own, so they share one object.
   */
  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: UserProfilesQuery.Item) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)

    ProfileFragmentAdapter.RESPONSE_NAMES
    ProfileFragmentAdapter.toJson(writer, customScalarAdapters, value.profileFragment)
  }
}

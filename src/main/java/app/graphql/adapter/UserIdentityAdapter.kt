package app.graphql.adapter

import app.graphql3.UserIdQuery

object UserIdentityAdapter : o8.b_2<UserIdQuery.User> {

  val RESPONSE_NAMES = listOf(
    "id",
    "trackingId",
    "username",
  )

  /**
   * Reads id, trackingId and username in whatever order C0 reports them. The loop exits on any
   * index outside 0..2.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      UserIdQuery.User {
    var userId: String? = null
    var trackingId: String? = null
    var username: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          userId = o8.d_2.a.d(reader, customScalarAdapters)
        1 ->
          trackingId = o8.d_2.a.d(reader, customScalarAdapters)
        2 ->
          username = o8.d_2.e.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // id and trackingId are required: `!!` throws NullPointerException if either never appeared.
    // username may stay null.
    return UserIdQuery.User(
      userId = userId!!,
      trackingId = trackingId!!,
      username = username
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value:
      UserIdQuery.User) {
    writer.J0("id")
    o8.d_2.a.f(writer, customScalarAdapters, value.userId)

    writer.J0("trackingId")
    o8.d_2.a.f(writer, customScalarAdapters, value.trackingId)

    writer.J0("username")
    o8.d_2.e.f(writer, customScalarAdapters, value.username)
  }
}

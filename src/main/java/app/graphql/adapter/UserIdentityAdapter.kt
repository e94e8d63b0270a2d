/*
 * Maps UserIdQuery.User to and from JSON with three fields. id and trackingId are required and
 * pass through Adapters.a, while username is optional and passes through Adapters.e. The JSON key
 * id is held in the property userId.
 */
package app.graphql.adapter

import app.graphql3.UserIdQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object UserIdentityAdapter : Adapter<UserIdQuery.User> {

  val RESPONSE_NAMES = listOf(
    "id",
    "trackingId",
    "username",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UserIdQuery.User {
    var userId: String? = null
    var trackingId: String? = null
    var username: String? = null
    loop@ while (true) {
      // Results 0, 1 and 2 follow the order of RESPONSE_NAMES and may arrive in any order. Any
      // other result ends the loop.
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          userId = Adapters.a.d(reader, customScalarAdapters)
        1 ->
          trackingId = Adapters.a.d(reader, customScalarAdapters)
        2 ->
          username = Adapters.e.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // userId and trackingId use !! and throw NullPointerException if missing, while username may
    // stay null.
    return UserIdQuery.User(
      userId = userId!!,
      trackingId = trackingId!!,
      username = username
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      UserIdQuery.User) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.userId)

    writer.J0("trackingId")
    Adapters.a.f(writer, customScalarAdapters, value.trackingId)

    writer.J0("username")
    // username always gets its key, even when null, and the value goes to Adapters.e unchanged,
    // unlike the input adapters that skip absent optional keys.
    Adapters.e.f(writer, customScalarAdapters, value.username)
  }
}

/*
 * Converts Me of UserIdQuery to and from JSON. Its single required user field is read and written
 * by UserIdentityAdapter wrapped with obj().
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.graphql3.UserIdQuery
import app.json2.JsonReader
import app.json2.JsonWriter

object UserAdapter : Adapter<UserIdQuery.Me> {

    val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdQuery.Me {
        var user: UserIdQuery.User? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The user object is read through UserIdentityAdapter wrapped by obj(); keys other
                // than user end the loop.
                0 -> user = UserIdentityAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // user!! throws a NullPointerException when no user key was read, so Me always holds a
        // user.
        return UserIdQuery.Me(user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdQuery.Me) {
        writer.name("user")
        UserIdentityAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
}

/*
 * Converts UserProfilesQuery.Me, whose one required user field is read and written by
 * ProfilesAdapter under notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.CustomScalarAdapters
import app.graphql3.UserProfilesQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object UserAdapter2: Adapter<UserProfilesQuery.Me> {
    val RESPONSE_NAMES = listOf("user")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): UserProfilesQuery.Me {
        // Stays null until the user key is matched.
        var user: UserProfilesQuery.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = notNull(ProfilesAdapter).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // A response without user makes the !! throw, so no Me is built without one.
        return UserProfilesQuery.Me(
            user = user!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfilesQuery.Me) {
        writer.writeName("user")
        notNull(ProfilesAdapter).toJson(writer, customScalarAdapters, value.user)
    }
}

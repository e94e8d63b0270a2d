/*
 * Converts the ProfilesColorsQuery user object, which holds only profiles, to and from JSON. The
 * nested profiles object is delegated to SettingsAdapter through obj().
 */
package app.graphql.adapter

import app.graphql3.ProfilesColorsQuery.ProfilesColorsProfiles
import app.graphql3.ProfilesColorsQuery.ProfilesColorsUser
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object ProfilesAdapter3: Adapter<ProfilesColorsUser> {
    val RESPONSE_NAMES = listOf("profiles")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilesColorsUser {
        var profiles: ProfilesColorsProfiles? = null
        // Only index 0 is handled, and any other selectName result ends the loop. When profiles
        // appears more than once, the last value read is kept.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> profiles = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The profiles field is required; if it was never read, this throws NullPointerException.
        return ProfilesColorsUser(profiles!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilesColorsUser) {
        writer.name("profiles")
        SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.profiles)
    }
}

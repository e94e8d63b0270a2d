/*
 * Converts ProfilesColorsQuery.ProfilesColorsProfiles, which wraps one required settings object
 * handled by DefaultColorsAdapter under notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.CustomScalarAdapters
import app.graphql3.ProfilesColorsQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object SettingsAdapter: Adapter<ProfilesColorsQuery.ProfilesColorsProfiles> {
    val RESPONSE_NAMES = listOf("settings")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ProfilesColorsQuery.ProfilesColorsProfiles {
        // Stays null until the settings key is matched at index 0.
        var settings: ProfilesColorsQuery.ProfilesColorsSettings? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> settings = notNull(DefaultColorsAdapter).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // If settings never appeared, the !! throws and no profiles object is built.
        return ProfilesColorsQuery.ProfilesColorsProfiles(
            settings = settings!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilesColorsQuery.ProfilesColorsProfiles) {
        writer.writeName("settings")
        // Same wrapped adapter as fromJson, written under the name in RESPONSE_NAMES.
        notNull(DefaultColorsAdapter).toJson(writer, customScalarAdapters, value.settings)
    }
}

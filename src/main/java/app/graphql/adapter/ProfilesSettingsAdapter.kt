/*
 * Converts the Profiles object of UserProfilesQuery to and from JSON. It holds a profiles value
 * handled by ItemsAdapter and a settings object handled by ColorSettingsAdapter. d reads both in
 * any order, and f writes profiles then settings.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.UserProfilesQuery.Profiles: its fields. */
object ProfilesSettingsAdapter : Adapter<app.graphql3.UserProfilesQuery.Profiles> {
    val RESPONSE_NAMES = listOf("profiles", "settings")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.UserProfilesQuery.Profiles {
        var profiles: app.graphql3.UserProfilesQuery.ProfileItems? = null
        var settings: app.graphql3.UserProfilesQuery.Settings2? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // profiles takes one more wrapping step than settings, in line with profiles being
                // the only field the constructor accepts without !!.
                0 -> profiles = Adapters.b(Adapters.c(app.graphql.adapter.ItemsAdapter, true)).d(reader, customScalarAdapters)
                1 -> settings = Adapters.c(app.graphql.adapter.ColorSettingsAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing settings key throws; a missing profiles key leaves profiles null.
        return app.graphql3.UserProfilesQuery.Profiles(profiles = profiles, settings = settings!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.UserProfilesQuery.Profiles) {
        writer.J0("profiles")
        Adapters.b(Adapters.c(app.graphql.adapter.ItemsAdapter, true)).f(writer, customScalarAdapters, value.profiles)
        writer.J0("settings")
        Adapters.c(app.graphql.adapter.ColorSettingsAdapter, true).f(writer, customScalarAdapters, value.settings)
    }
}

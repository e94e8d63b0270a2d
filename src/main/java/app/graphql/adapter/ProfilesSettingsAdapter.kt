package app.graphql.adapter

/** Reads and writes app.graphql3.UserProfilesQuery.Profiles: its fields. */
object ProfilesSettingsAdapter : o8.b_2<app.graphql3.UserProfilesQuery.Profiles> {
    val RESPONSE_NAMES = listOf("profiles", "settings")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.UserProfilesQuery.Profiles {
        var profiles: app.graphql3.UserProfilesQuery.ProfileItems? = null
        var settings: app.graphql3.UserProfilesQuery.Settings2? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> profiles = o8.d_2.b(o8.d_2.c(app.graphql.adapter.ItemsAdapter, true)).d(reader, customScalarAdapters)
                1 -> settings = o8.d_2.c(app.graphql.adapter.ColorSettingsAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.UserProfilesQuery.Profiles(profiles = profiles, settings = settings!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.UserProfilesQuery.Profiles) {
        writer.J0("profiles")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.ItemsAdapter, true)).f(writer, customScalarAdapters, value.profiles)
        writer.J0("settings")
        o8.d_2.c(app.graphql.adapter.ColorSettingsAdapter, true).f(writer, customScalarAdapters, value.settings)
    }
}

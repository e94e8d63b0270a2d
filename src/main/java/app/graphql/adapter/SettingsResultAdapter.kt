package app.graphql.adapter

/** Reads and writes app.graphql3.ProfilesColorsQuery.ProfilesColorsSettings: its fields. */
object SettingsResultAdapter : o8.b_2<app.graphql3.ProfilesColorsQuery.ProfilesColorsSettings> {
    val RESPONSE_NAMES = listOf("defaultColors")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ProfilesColorsQuery.ProfilesColorsSettings {
        var defaultColors: List<String?>? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> defaultColors = o8.d_2.a(o8.d_2.e).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ProfilesColorsQuery.ProfilesColorsSettings(defaultColors = defaultColors!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ProfilesColorsQuery.ProfilesColorsSettings) {
        writer.J0("defaultColors")
        o8.d_2.a(o8.d_2.e).f(writer, customScalarAdapters, value.defaultColors)
    }
}

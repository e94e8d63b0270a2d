package app.graphql.adapter

/** Reads and writes app.graphql3.CreateProfileMutation.AddProfile: its fields. */
object ProfileResultAdapter : o8.b_2<app.graphql3.CreateProfileMutation.AddProfile> {
    val RESPONSE_NAMES = listOf("ok", "profile")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.CreateProfileMutation.AddProfile {
        var ok: Boolean? = null
        var profile: app.graphql3.CreateProfileMutation.Profile? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> ok = o8.d_2.c.d(reader, customScalarAdapters)
                1 -> profile = o8.d_2.c(app.graphql.adapter.TypedPlaylistNodeAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.CreateProfileMutation.AddProfile(ok = ok!!, profile = profile!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.CreateProfileMutation.AddProfile) {
        writer.J0("ok")
        o8.d_2.c.f(writer, customScalarAdapters, value.ok)
        writer.J0("profile")
        o8.d_2.c(app.graphql.adapter.TypedPlaylistNodeAdapter, true).f(writer, customScalarAdapters, value.profile)
    }
}

/*
 * Converts the AddProfile result of CreateProfileMutation to and from JSON. It holds a Boolean ok
 * and a profile object handled by TypedPlaylistNodeAdapter. d accepts the two keys in either
 * order, and f always writes ok first, then profile.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.CreateProfileMutation.AddProfile: its fields. */
object ProfileResultAdapter : Adapter<app.graphql3.CreateProfileMutation.AddProfile> {
    /**
     * The order here is the reverse of PlaylistResultAdapter's list: ok is 0 and profile is 1,
     * matching d's branches.
     */
    val RESPONSE_NAMES = listOf("ok", "profile")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.CreateProfileMutation.AddProfile {
        var ok: Boolean? = null
        var profile: app.graphql3.CreateProfileMutation.Profile? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> ok = Adapters.c.d(reader, customScalarAdapters)
                1 -> profile = Adapters.c(app.graphql.adapter.TypedPlaylistNodeAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a missing ok or profile makes !! throw.
        return app.graphql3.CreateProfileMutation.AddProfile(ok = ok!!, profile = profile!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.CreateProfileMutation.AddProfile) {
        writer.J0("ok")
        Adapters.c.f(writer, customScalarAdapters, value.ok)
        writer.J0("profile")
        Adapters.c(app.graphql.adapter.TypedPlaylistNodeAdapter, true).f(writer, customScalarAdapters, value.profile)
    }
}

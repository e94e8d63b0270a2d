/*
 * Reads and writes a Profiles value whose only field, addProfile, is delegated to
 * ProfileResultAdapter, wrapped by Adapters.c in both d and f. d calls reader.C0 with
 * RESPONSE_NAMES repeatedly and keeps the last value read for a 0 result, while f emits the name
 * addProfile before the nested value.
 */
package app.graphql.adapter

import app.graphql3.CreateProfileMutation.AddProfile
import app.graphql3.CreateProfileMutation.Profiles
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object AddProfileAdapter : Adapter<Profiles> {

    val RESPONSE_NAMES = listOf("addProfile")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Profiles {
        var addProfile: AddProfile? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> addProfile = Adapters.c(ProfileResultAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // When C0 never returned 0, addProfile is still null and !! throws NullPointerException
        // instead of building an incomplete Profiles.
        return Profiles(addProfile = addProfile!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profiles) {
        writer.J0("addProfile")
        Adapters.c(ProfileResultAdapter).f(writer, customScalarAdapters, value.addProfile)
    }
}

package app.graphql.adapter

import app.graphql3.CreateProfileMutation.AddProfile
import app.graphql3.CreateProfileMutation.Profiles

/**
 * Holds the mutation's "addProfile" result, which must be present in every response read here.
 */
object AddProfileAdapter : o8.b_2<Profiles> {

    val RESPONSE_NAMES = listOf("addProfile")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Profiles {
        var addProfile: AddProfile? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> addProfile = o8.d_2.c(ProfileResultAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without "addProfile" throws here, because the variable is still null.
        return Profiles(addProfile = addProfile!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Profiles) {
        writer.J0("addProfile")
        o8.d_2.c(ProfileResultAdapter).f(writer, customScalarAdapters, value.addProfile)
    }
}

package app.graphql.adapter

import app.graphql3.RemoveProfileMutation.Profiles
import app.graphql3.RemoveProfileMutation.RemoveProfile

/**
 * Holds the mutation's "removeProfile" result, read and written through SuccessAdapter.
 */
object RemoveProfileAdapter : o8.b_2<Profiles> {

    val RESPONSE_NAMES = listOf("removeProfile")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Profiles {
        var removeProfile: RemoveProfile? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> removeProfile = o8.d_2.c(SuccessAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without "removeProfile" throws here, because the variable is still null.
        return Profiles(removeProfile = removeProfile!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Profiles) {
        writer.J0("removeProfile")
        o8.d_2.c(SuccessAdapter).f(writer, customScalarAdapters, value.removeProfile)
    }
}

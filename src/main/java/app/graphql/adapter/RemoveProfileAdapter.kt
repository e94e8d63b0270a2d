/*
 * Reads and writes RemoveProfileMutation's Profiles through its single removeProfile field, which
 * SuccessAdapter handles under Adapters.c in both d and f.
 */
package app.graphql.adapter

import app.graphql3.RemoveProfileMutation.Profiles
import app.graphql3.RemoveProfileMutation.RemoveProfile
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object RemoveProfileAdapter : Adapter<Profiles> {

    val RESPONSE_NAMES = listOf("removeProfile")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Profiles {
        var removeProfile: RemoveProfile? = null
        // Each 0 from C0 reads removeProfile through SuccessAdapter and loops again; any other
        // result ends the loop, leaving the last value read.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> removeProfile = Adapters.c(SuccessAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // removeProfile!! throws NullPointerException when nothing was read, so a Profiles never
        // holds a null removeProfile.
        return Profiles(removeProfile = removeProfile!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profiles) {
        writer.J0("removeProfile")
        Adapters.c(SuccessAdapter).f(writer, customScalarAdapters, value.removeProfile)
    }
}

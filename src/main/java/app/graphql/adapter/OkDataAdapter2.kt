/*
 * Reads and writes UpdateProfileMutation.UpdateProfile, a single Boolean field "ok", using
 * BooleanAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql3.UpdateProfileMutation
import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter

object OkDataAdapter2 : Adapter<UpdateProfileMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.UpdateProfile {
        var ok: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated "ok" key overwrites the earlier value, so the last one read is kept.
                0 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ok must appear: without it the !! throws NullPointerException, so a missing flag is
        // never turned into false.
        return UpdateProfileMutation.UpdateProfile(ok!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.UpdateProfile) {
        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}

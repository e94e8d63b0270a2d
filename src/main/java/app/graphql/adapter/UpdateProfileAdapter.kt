/*
 * Reads and writes the update profile mutation's result, whose one required field "updateProfile"
 * is handled by OkDataAdapter2 inside Adapters.notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.UpdateProfileMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object UpdateProfileAdapter : Adapter<UpdateProfileMutation.Profiles> {
    val RESPONSE_NAMES =
        listOf("updateProfile")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): UpdateProfileMutation.Profiles {
        var updateProfile: UpdateProfileMutation.UpdateProfile? = null

        // selectName returning 0 reads updateProfile, replacing any earlier value; any other value
        // stops the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateProfile = Adapters.notNull(OkDataAdapter2).fromJson(reader, context)
                else -> break
            }
        }

        // updateProfile!! throws when the field was not in the response.
        return UpdateProfileMutation.Profiles(
            updateProfile = updateProfile!!
        )
    }

    override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: UpdateProfileMutation.Profiles) {

        // Only the name and value are written; the caller opens and closes the object.
        writer.writeName("updateProfile")
        Adapters.notNull(OkDataAdapter2).toJson(writer, context, value.updateProfile)
    }
}

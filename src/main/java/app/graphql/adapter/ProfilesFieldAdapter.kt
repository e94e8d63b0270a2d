/*
 * Converts CreateProfileMutation.CreateProfileData, the data object that holds one required
 * profiles field, read and written by AddProfileAdapter through Adapters.obj. fromJson keeps
 * reading while selectName returns 0 and stops on any other result.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.CreateProfileMutation
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object ProfilesFieldAdapter : Adapter<CreateProfileMutation.CreateProfileData> {

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("profiles")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.CreateProfileData {
        var profiles: CreateProfileMutation.CreateProfileProfiles? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> profiles = Adapters.obj(AddProfileAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // profiles!! throws NullPointerException when the response carried no profiles value.
        return CreateProfileMutation.CreateProfileData(
            profiles = profiles!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.CreateProfileData) {
        writer.writeName("profiles")
        Adapters.obj(AddProfileAdapter).toJson(writer, customScalarAdapters, value.profiles)
    }
}

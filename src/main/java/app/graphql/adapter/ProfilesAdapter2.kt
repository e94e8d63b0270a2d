/*
 * Data adapter for UpdateProfileMutation, with one required "profiles" field.
 * UpdateProfileAdapter, wrapped by obj, parses that field's object and writes it back. Names are
 * read until selectName stops returning 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.obj
import app.graphql2.CustomScalarAdapters
import app.graphql3.UpdateProfileMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object ProfilesAdapter2 : Adapter<UpdateProfileMutation.Data> {
  val RESPONSE_NAMES = listOf("profiles")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Data {
      var profiles: UpdateProfileMutation.Profiles? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
              // A duplicate "profiles" key overwrites the object parsed before it.
              profiles =
                      obj(UpdateProfileAdapter).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Without a "profiles" key, profiles is still null and the !! throws NullPointerException.
      return UpdateProfileMutation.Data(
        profiles = profiles!!
      )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Data) {
    writer.writeName("profiles")
    obj(UpdateProfileAdapter).toJson(writer, customScalarAdapters, value.profiles)
  }
}

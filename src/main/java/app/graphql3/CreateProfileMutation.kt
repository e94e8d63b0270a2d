/*
 * Describes the createProfile GraphQL mutation, which adds a profile from an AddProfileInput and
 * reads back an ok flag and the new profile. serializeVariables writes the single input variable.
 * The adapter from ProfilesFieldAdapter reads the reply through the Data, Profiles, AddProfile and
 * Profile chain.
 */
package app.graphql3

import app.graphql.adapter.ProfilesFieldAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Mutation
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql4.ProfileFragment
import music.input.models.AddProfileInput
import app.adapter2.ThemeAdapter
import java.io.IOException

data class CreateProfileMutation(
  val input: AddProfileInput,
) : Mutation<CreateProfileMutation.Data> {
  override fun document(): String =
    "mutation createProfile(${'$'}input: AddProfileInput!) { profiles { addProfile(profile: ${'$'}input) { ok profile { __typename ...ProfileFragment } } } }  fragment ProfileFragment on Profile { color current description id title master }"

  override fun name(): String = "createProfile"

  override fun  id(): String = "74ec87ee68e2dcd3f64c49115a0a7fc0122a7baf213e30da8c1363aad75f10e9"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The field name has to be written before its value, because the JSON writer pairs each value
    // with the name written just before it. The name matches $input in the document.
    writer.name("input")
    ThemeAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = ProfilesFieldAdapter.obj()

  data class Data(
    val profiles: Profiles,
  ) : Mutation.Data

  data class Profiles(
    val addProfile: AddProfile,
  )

  data class AddProfile(
    val ok: Boolean,
    val profile: Profile,
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment,
  )
  typealias CreateProfileData = Data
  typealias CreateProfileProfile = Profile
  typealias CreateProfileProfiles = Profiles
}

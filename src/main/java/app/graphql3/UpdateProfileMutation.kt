/*
 * Updates a profile, selected by id, with an UpdateProfileInput and returns an ok flag. a() writes
 * id first and then input. b() builds the adapter from ProfilesAdapter2, which reads the result
 * into Data, Profiles and UpdateProfile.
 */
package app.graphql3

import app.graphql.adapter.ProfilesAdapter2
import music.input.models.UpdateProfileInput
import app.adapter2.ColorInfoAdapter
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

data class UpdateProfileMutation(
    val id: String,
    val input: UpdateProfileInput,
) : w_2<UpdateProfileMutation.Data> {

    override fun b(): ObjectAdapter<Data> = Adapters.c(ProfilesAdapter2)

    override fun d(): String =
        "mutation updateProfile(\$id: ID!, \$input: UpdateProfileInput!) { profiles { updateProfile(profileId: \$id, profile: \$input) { ok } } }"

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each name given to J0 must match a variable declared in d(): "id" for $id and "input"
        // for $input.
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, id)

        writer.J0("input")
        // The input value goes through an adapter built from ColorInfoAdapter, not written
        // directly.
        Adapters.c(ColorInfoAdapter)
            .f(writer, customScalarAdapters, input)
    }

    data class Data(
        val profiles: Profiles,
    ) : app.graphql2.z_2.a_2

    data class Profiles(
        val updateProfile: UpdateProfile,
    )

    data class UpdateProfile(
        val ok: Boolean,
    )

    override fun c(): String = "1349f2bd8a640d82c6dacdd917fd0712275512a17f87aa074a12a1b09ece50a8"

    override fun name(): String = "updateProfile"
}

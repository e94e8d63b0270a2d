/*
 * Describes the removeProfile GraphQL mutation. It sends a single profile id as the id variable
 * and lets UserProfilesAdapter parse a response whose profiles.removeProfile.ok flag reports the
 * outcome.
 */
package app.graphql3

import app.graphql.adapter.UserProfilesAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation2
import app.graphql2.Query
import app.json2.JsonWriter

data class RemoveProfileMutation(
    val id: String,
) : Query<RemoveProfileMutation.Data> {
    data class Data(
        val profiles: Profiles,
    ) : Operation2.Data {
        data class Profiles(
            val removeProfile: RemoveProfile,
        ) {
            data class RemoveProfile(
                val ok: Boolean,
            )
        }
    }

    // The adapters name the nested types from the top of the query.
    typealias Profiles = Data.Profiles
    typealias RemoveProfile = Data.Profiles.RemoveProfile

    override fun name(): String =
        "removeProfile"

    override fun operationId(): String =
        "128446303d19b83967ea62910c2131f21ce7175957320068485b50ab47126916"

    /**
     * The id variable is passed to removeProfile under the argument name profileId, so the JSON
     * key written by serialize stays id.
     */
    override fun document(): String =
        "mutation removeProfile(\$id: ID!) { profiles { removeProfile(profileId: \$id) { ok } } }"

    /**
     * Writes only the id name and value, filling $id, which the document declares as ID! and
     * therefore requires.
     */
    override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeName("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.adapterOf(UserProfilesAdapter)
}

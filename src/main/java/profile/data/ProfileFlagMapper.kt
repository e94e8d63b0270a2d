/*
 * Maps a create-profile response to its ok flag after checkErrors. A missing flag yields false
 * instead of throwing.
 */
package profile.data

import io.reactivex.rxjava3.functions.Function
import app.graphql3.CreateProfileMutation
import app.graphql.checkErrors
import app.graphql2.QueryResponse

object ProfileFlagMapper : Function<QueryResponse<CreateProfileMutation.Data>, Boolean> {
    override fun apply(it: QueryResponse<CreateProfileMutation.Data>): Boolean {
        checkErrors(it)
        return it.data?.profiles?.addProfile?.ok ?: false
    }
}

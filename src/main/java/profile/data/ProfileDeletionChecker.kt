/*
 * Validates a remove-profile response after checkErrors. A null anywhere on the path or a false ok
 * flag throws UNKNOWN_ERROR, so the function either returns true or fails.
 */
package profile.data

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import app.graphql3.RemoveProfileMutation

object ProfileDeletionChecker : Function<QueryResponse<RemoveProfileMutation.Data>, Boolean> {
    override fun apply(it: QueryResponse<RemoveProfileMutation.Data>): Boolean {
        checkErrors(it)
        val result = it.data?.profiles?.removeProfile?.ok ?: false
        if (!result) {
            throw QueryErrorThrowable(ErrorCode.UNKNOWN_ERROR, "profile deletion failed")
        }
        return result
    }
}

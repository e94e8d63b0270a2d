/*
 * Validates an update-profile response after checkErrors. A null on the path or a false ok flag
 * throws UNKNOWN_ERROR; otherwise it returns Unit, so callers see only success or that error.
 */
package profile.data

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import app.graphql3.UpdateProfileMutation

object ProfileUpdateChecker : Function<QueryResponse<UpdateProfileMutation.Data>, Unit> {
    override fun apply(it: QueryResponse<UpdateProfileMutation.Data>) {
        checkErrors(it)
        val result = it.data?.profiles?.updateProfile?.ok ?: false
        if (!result) {
            throw QueryErrorThrowable(ErrorCode.UNKNOWN_ERROR, "profile update failed")
        }
    }
}

/*
 * Turns a query response into a Completable. When response.a() is true, the error carries the
 * first entry's message from d, or a fixed text if none is there; otherwise it completes.
 */
package playback.report

import android.accounts.NetworkErrorException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.graphql2.QueryResponse

internal object UploadResponseToCompletable : Function<QueryResponse<*>, Completable> {
    override fun apply(response: QueryResponse<*>): Completable {
        return if (response.a()) {
            val errorMessage = response.d
                ?.firstOrNull()
                ?.a
                ?: "RenvaNorGrahQLClient Error, but no details"
            val cause = NetworkErrorException(errorMessage)
            Completable.error(cause)
        } else {
            Completable.complete()
        }
    }
}

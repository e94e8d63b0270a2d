package app.network.rx

import app.crypto.UserCredentials
import app.graphql.checkErrors
import app.graphql3.UserIdQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.operation
import io.reactivex.rxjava3.core.Single

/** The signed-in user's ids from the back end (the userId query): the user id, tracking id and name. */
class HttpRetryPolicy(private val client: HttpClient) {
    fun get(): Single<UserCredentials> =
        ContentSourceCallable(client, UserIdQuery()).operation().map { response ->
            checkErrors(response)
            response.data!!.me.user.let { UserCredentials(it.userId, it.trackingId, it.username) }
        }
}

/*
 * Supplies user credentials by returning the Single from the injected source unchanged.
 */
package app.session2

import app.crypto.UserCredentials
import app.network.rx.HttpRetryPolicy
import io.reactivex.rxjava3.core.Single

class ProfileSourceImpl(
    private val source: HttpRetryPolicy
) : ProfileSource {

    override fun get(): Single<UserCredentials> = source.get()
}

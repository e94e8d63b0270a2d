/*
 * Exposes the ProfileStore's observed UserCredentials stream as a ListSource, without adding any
 * operators.
 */
package app.sync3

import app.crypto.UserCredentials
import app.session2.ProfileStore
import io.reactivex.rxjava3.core.Observable

class ItemSourceFactory(val store: ProfileStore): ListSource {

    override fun build(): Observable<UserCredentials> =
        store.observe()

}

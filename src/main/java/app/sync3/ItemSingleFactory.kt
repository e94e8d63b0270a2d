/*
 * Builds a Single of UserCredentials by returning the ProfileSource's get result unchanged on each
 * build.
 */
package app.sync3

import app.crypto.UserCredentials
import app.session2.ProfileSource
import io.reactivex.rxjava3.core.Single

class ItemSingleFactory(val source: ProfileSource): ItemSingleSource {

    override fun build(): Single<UserCredentials> =
        source.get()

}

package app.session2

import app.crypto.UserCredentials
import io.reactivex.rxjava3.core.Single

interface ProfileSource {

    /**
     * Supplies user credentials as a Single, separate from the copy held by ProfileStore.
     */
    fun get(): Single<UserCredentials>
}

package app.session2

import app.crypto.UserCredentials
import io.reactivex.rxjava3.core.q_2

interface ProfileSource {

    /**
     * Supplies user credentials as a q_2, separate from the copy held by ProfileStore.
     */
    fun get(): q_2<UserCredentials>
}

package app.session2

import app.crypto.UserCredentials
import app.network.rx.HttpRetryPolicy
import io.reactivex.rxjava3.core.q_2

class ProfileSourceImpl(
    private val source: HttpRetryPolicy
) : ProfileSource {

    /**
     * Delegates straight to the retry policy with no caching here.
     */
    override fun get(): q_2<UserCredentials> = source.get()
}

/*
 * Hands out the SessionTokenStore's token-change stream as an OptionalSource, passing each
 * Optional token through unchanged.
 */
package app.sync3

import app.auth.tokens.AuthenticationToken
import app.session2.SessionTokenStore
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

class OptionalSingleFactory(val store: SessionTokenStore): OptionalSource {

    override fun build(): Observable<Optional<AuthenticationToken>> {
        return store.tokenChanges()
    }

}

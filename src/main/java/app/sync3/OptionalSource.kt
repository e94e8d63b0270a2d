/*
 * Declares build, which returns an Observable of optional authentication tokens.
 */
package app.sync3

import app.auth.tokens.AuthenticationToken
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

interface OptionalSource {

    fun build(): Observable<Optional<AuthenticationToken>>

}

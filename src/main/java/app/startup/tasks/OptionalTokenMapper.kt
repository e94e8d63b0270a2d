/*
 * Maps an optional token to a stream that emits its obtained string once, or to an empty stream
 * when the token is absent or its string is empty.
 */
package app.startup.tasks

import app.auth.tokens.AuthenticationToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object OptionalTokenMapper : Function<Optional<AuthenticationToken>, Observable<String>> {
    override fun apply(it: Optional<AuthenticationToken>): Observable<String> {
        var x = if (it.isPresent() && it.get().obtained.length > 0) Observable.just(it.get().obtained) else Observable.empty()
        return x
    }
}

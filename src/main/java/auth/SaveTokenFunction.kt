/*
 * Turns a trigger value into a Completable that passes the fixed token to the handler's api
 * consumer. The Boolean input is ignored.
 */
package auth

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.auth.tokens.AuthenticationToken

class SaveTokenFunction<T, R>(
    private val handler: RefreshTokenHandler,
    private val token: AuthenticationToken,
) : Function<Boolean, CompletableSource> {
    /**
     * Nothing runs until the Completable is subscribed, and each subscription calls accept again.
     */
    override fun apply(t: Boolean): CompletableSource =
        Completable.fromAction { handler.api.accept(token) }
}

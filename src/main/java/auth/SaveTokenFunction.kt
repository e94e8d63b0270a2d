package auth

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.auth.tokens.AuthenticationToken
import j9.MiscUtils

class SaveTokenFunction<T, R>(
    private val handler: RefreshTokenHandler,
    private val token: AuthenticationToken,
) : Function<Boolean, CompletableSource> {
    /**
     * The Boolean argument is ignored. The token fixed at construction is passed along with
     * handler.api.
     */
    override fun apply(t: Boolean): CompletableSource =
        MiscUtils.toCompletableWithArg(handler.api, token)
}

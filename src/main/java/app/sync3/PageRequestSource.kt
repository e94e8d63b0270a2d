/*
 * Refreshes a token by taking each OAuthConfig emitted by the ResultSource's build and handing it
 * to an EncodedRequestMapper. That mapper's Completable becomes the result, and the mapper reads
 * api and config back from this instance.
 */
package app.sync3

import app.auth.AuthService
import app.auth.tokens.RefreshTokenRequest
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Completable
import results.ResultSource

class PageRequestSource(
    val api: AuthService,
    val requestBuilder: ResultSource,
    val config: AppConfigSource,
) : RequestSource {

    override fun load(request: RefreshTokenRequest): Completable =
        requestBuilder.build()
            .flatMapCompletable(EncodedRequestMapper(this, request))
}

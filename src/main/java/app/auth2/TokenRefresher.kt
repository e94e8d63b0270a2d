/*
 * Keeps authentication tokens current by two routes. refreshToken runs one refresh under a lock:
 * it checks music rights, hands the token on, and turns failures into log entries and, for some
 * reasons, a sign-out request. observeToken builds a stream that refreshes each session token,
 * stores the resulting AuthState and emits Unit. lastAuthToken is the state it shares with that
 * stream's mappers.
 */
package app.auth2

import app.auth.tokens.AuthenticationToken
import app.auth.tokens.TokenRefreshException
import app.crypto.SignOutReason
import app.sleeptimer.events.OptionsEventSink
import app.sleeptimer.events.OptionsSource
import app.sleeptimer.events.StreamEventSink
import app.sleeptimer.events.StreamSource
import app.sync3.ItemRemoverPort
import app.sync3.RequestSource
import logging.ErrorLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableMergeIterable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class TokenRefresher(
    val sessionRequests: OptionsSource,
    val tokenStore: StreamEventSink,
    val apiClient: RequestSource,
    val musicRightsRequests: OptionsEventSink,
    val musicRightsClient: StreamSource,
    val authStateHandler: ItemRemoverPort
) : AuthTokenRepository {

    /**
     * Last token sent for refresh. TokenRefreshMapper sets it and RefreshErrorMapper clears it;
     * while it is null, the next token always triggers an API call.
     */
    var lastAuthToken: AuthenticationToken? = null

    override fun refreshToken(authToken: AuthenticationToken) {
        // Locking on the instance makes concurrent refreshToken calls run one after another.
        synchronized(this) {
            try {
                ErrorLogger.log("Start token refresh")

                // The merge completes only after both sources complete; a failure of either one
                // ends the refresh.
                val sources = listOf<Completable>(
                    checkMusicRights(),
                    io.reactivex.rxjava3.core.Completable.fromAction { musicRightsRequests.accept(authToken) }
                )

                // Both steps run on the scheduler while the calling thread waits for them.
                val completable = CompletableMergeIterable(sources)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.a_2.b)
                val observer = io.reactivex.rxjava3.internal.observers.f<Any>()
                completable.subscribe(observer)
                observer.a()
            } catch (e: TokenRefreshException) {
                // Branches on the position of the reason in its enum, so reordering the constants
                // changes the outcome. Ordinal 0 signs out with NO_MUSIC_RIGHTS, 1 forces a
                // sign-out, 2 and 3 are only logged, and any other ordinal does nothing. Nothing
                // is rethrown.
                when (e.reason.ordinal) {
                    2 -> {
                        ErrorLogger.logError(IllegalStateException(
                            "We cannot recover from missing tokens at this point, " +
                            "bad response from Sentry: $e"
                        ))
                    }
                    0 -> {
                        ErrorLogger.logError(IllegalStateException(
                            "After refreshing the token user doesn't have music rights: $e"
                        ))
                        authStateHandler.accept(SignOutReason.NO_MUSIC_RIGHTS)
                    }
                    1 -> {
                        ErrorLogger.logError(IllegalStateException(
                            "The response from Sentry gave an invalid_request: $e"
                        ))
                        authStateHandler.accept(SignOutReason.FORCED)
                    }
                    3 -> {
                        ErrorLogger.logError(IllegalStateException(
                            "Internal server error when refreshing token: $e"
                        ))
                    }
                }
            } catch (e: Exception) {
                // Any other exception is logged under a generic message and swallowed.
                ErrorLogger.logError(IllegalStateException("Failed refreshTokenSynchronized: $e"))
            }
        }
    }

    override fun observeToken(): ObservableMap<*, Unit> {
        // Each call builds a fresh chain. flatMapSingle lets refreshes for successive tokens
        // overlap, so stored states can arrive out of token order. Every AuthState, Error
        // included, reaches tokenStore.
        val authObservable = sessionRequests.build().flatMapSingle(TokenRefreshMapper(this))
        val storedAuthState = ObservableMap(authObservable, TokenStoreConsumer(this))
        return ObservableMap(
            storedAuthState,
            TokenPassthrough.INSTANCE
        )
    }

    fun checkMusicRights(): SingleFlatMapCompletable<*> {
        // firstOrError fails with NoSuchElementException on an empty stream, and
        // TokenUpdatedMapper turns an Error state into a failure carrying its throwable.
        val source = musicRightsClient.build()
        // The first AuthState that the stream yields decides.
        return SingleFlatMapCompletable(
            source.firstOrError(),
            TokenUpdatedMapper
        )
    }
}

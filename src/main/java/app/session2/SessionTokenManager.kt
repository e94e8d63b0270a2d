/*
 * Holds the authentication token in a BehaviorSubject that mirrors secure storage; the backup
 * store is read at construction and cleared on logout. Subscribers to tokenChanges receive the
 * current Optional immediately, then each later saveToken or logout.
 */
package app.session2

import app.auth.tokens.AuthenticationToken
import app.crypto.LogoutReason
import storage2.AuthTokenStorage
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

class SessionTokenManager(
    private val secureStore: AuthTokenStorage,
    private val backupStore: AuthTokenStorage
) : SessionTokenStore {
    private val tokenSubject: BehaviorSubject<Optional<AuthenticationToken>>
    /**
     * Kept only in memory, so a new instance always starts as UNSET.
     */
    private var logoutReason: LogoutReason
    private val tokenObservable: ObservableHide<Optional<AuthenticationToken>>
    init {
        // A token found only in the backup is moved into secure storage and the backup is removed.
        val token = secureStore.read() ?: backupStore.read()?.also { backupToken ->
            // If using the backup store reset it
            secureStore.save(backupToken)
            backupStore.remove()
        }

        this.tokenSubject = BehaviorSubject.createDefault(Optional.ofNullable(token))
        this.logoutReason = LogoutReason.UNSET
        this.tokenObservable = ObservableHide(tokenSubject)
    }

    override fun saveToken(authenticationToken: AuthenticationToken) {
        // Reset before emitting, so observers that read getLogoutReason see UNSET for the new
        // token.
        logoutReason = LogoutReason.UNSET

        secureStore.save(authenticationToken)
        tokenSubject.onNext(Optional.of(authenticationToken))
    }

    override fun getToken(): Optional<AuthenticationToken> {
        return tokenSubject.value ?: throw NullPointerException("value is initialized with default")
    }

    override fun tokenChanges(): ObservableHide<Optional<AuthenticationToken>> {
        return tokenObservable
    }

    override fun getLogoutReason(): LogoutReason {
        return logoutReason
    }

    override fun logout(logoutWasTriggeredByUser: LogoutReason) {
        // Set before the empty Optional is emitted, so observers can read why the session ended.
        logoutReason = logoutWasTriggeredByUser

        secureStore.remove()
        backupStore.remove()
        tokenSubject.onNext(Optional.ofNullable(null))
    }
}

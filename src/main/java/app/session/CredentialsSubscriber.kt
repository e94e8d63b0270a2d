/*
 * Handles each credentials emission for SessionModule.start: when the parent's login flag is set
 * and the tracking id is non-empty, it passes the id to sessionRepository and disposes the shared
 * container.
 */
package app.session

import app.crypto.UserCredentials
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

// Writes the first non-empty id once logged in, then stops listening.
internal class CredentialsSubscriber(
    private val parent: SessionModule,
    private val disposableRef: Ref.ObjectRef<Disposable?>
) : Function1<UserCredentials, Unit> {

    override fun invoke(userCredentials: UserCredentials) {
        val loggedIn = parent.loginState.get()
        val identifier = userCredentials.trackingId
        if (loggedIn && identifier.length > 0) {
            parent.sessionRepository.accept(identifier)
            // SessionModule fills the ref before subscribing. If it were still null, the id would
            // be written but listening would go on, so later emissions could write again.
            disposableRef.element?.dispose()
        }
    }
}

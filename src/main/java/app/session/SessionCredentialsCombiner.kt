/*
 * Turns each latest pair of session event and credentials into a tracking event, with
 * parent.lastUserId holding the last id reported as logged in.
 */
package app.session

import app.crypto.SealedVariant
import app.crypto.UserCredentials
import app.events.AppEvent
import io.reactivex.rxjava3.functions.BiFunction

internal class SessionCredentialsCombiner(
    private val parent: SessionModule
) : BiFunction<SealedVariant, UserCredentials, Unit> {

    override fun apply(
        userSessionEvent: SealedVariant,
        userCredentais: UserCredentials
    ) {
        if (userSessionEvent == SealedVariant.FirstVariant) {
            val lastId = parent.lastUserId
            val currentId = userCredentais.trackingId
            // A repeated FirstVariant, or new credentials with the same id, logs nothing. For
            // example, lastId "a" and currentId "a" skips the event.
            if (lastId != currentId) {
                parent.eventLogger.track(AppEvent.LoggedIn(currentId))
                parent.lastUserId = currentId
            }
        } else if (userSessionEvent == SealedVariant.SecondVariant) {
            parent.eventLogger.track(AppEvent.Empty)
            // Clearing the id makes the next FirstVariant log LoggedIn again, even for the same
            // id. Any other variant does nothing.
            parent.lastUserId = null
        }
    }
}

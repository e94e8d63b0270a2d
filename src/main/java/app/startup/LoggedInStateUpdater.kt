/*
 * Ignores the SealedVariant it receives and pushes an IS_LOGGED_IN update to owner's session,
 * carrying whatever profileLazy's value returns from get() at call time.
 */
package app.startup

import session.StateUpdate as AnalyticsEvent
import session.StateKey as AnalyticsEventType
import app.crypto.SealedVariant

class LoggedInStateUpdater(private val owner: MainStartup) : (SealedVariant) -> Unit {

    override fun invoke(it: SealedVariant) {
        owner.getSession().update(
            AnalyticsEvent(
                AnalyticsEventType.IS_LOGGED_IN,
                owner.profileLazy.value.get()
            )
        )
    }
}

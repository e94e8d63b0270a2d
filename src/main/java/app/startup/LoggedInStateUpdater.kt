package app.startup

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEventType
import app.crypto.SealedVariant

class LoggedInStateUpdater(private val owner: MainStartup) : (SealedVariant) -> Unit {

    /**
     * The argument is ignored. Each call tracks the profile's current flag().
     */
    override fun invoke(it: SealedVariant) {
        owner.session.track(
            AnalyticsEvent(
                AnalyticsEventType.IS_LOGGED_IN,
                owner.profileLazy.value.flag()
            )
        )
    }
}

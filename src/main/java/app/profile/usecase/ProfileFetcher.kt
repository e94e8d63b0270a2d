/*
 * Passes profile data from the state source through unchanged and saves the current profile's info
 * as a side effect. On error it tracks a fetch-failed event.
 */
package app.profile.usecase

import app.events.AppEvent
import events.ProfileErrorType
import io.reactivex.rxjava3.functions.Consumer
import app.profiles.model.CurrentProfileInfo
import app.tracking.TrackingEventSink

class ProfileFetcher(
    val source: ProfileStateSupplier,
    val saver: ProfileConsumer,
    val eventBus: TrackingEventSink
) : ProfileFetchSource {
    override fun build() = source.build()
            .map { it.apply { findCurrentProfile()?.run { saver.accept(
                CurrentProfileInfo(id, color, title, master)
            ) } } }
        .doOnError(object: Consumer<Throwable> {
            override fun accept(t: Throwable) = eventBus.track(
                AppEvent.ProfileError(ProfileErrorType.FETCH_FAILED))
        })
}

/*
 * Handles a profile switch. It sends a tracking event for the switch and passes the destination
 * profile id to the user id consumer. It then re-keys the stored session token to that id and
 * returns a Completable that hands the token to the api consumer on the io scheduler, through
 * SaveTokenFunction. The tracking and id steps run when map is called, not when the result is
 * subscribed.
 */
package auth

import app.events.AppEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import app.sync3.ItemConsumer
import app.profile.usecase.StringConsumer
import app.profiles.model.SwitchProfileData
import app.session2.SessionTokenStore
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn

class RefreshTokenHandler(
    private val storage: SessionTokenStore,
    val api: ItemConsumer,
    private val userIdSetter: StringConsumer,
    private val eventLogger: TrackingEventSink,
) : RefreshTokenSource {

    override fun map(switchProfileData: SwitchProfileData): Completable {
        val switchProfileEvent = AppEvent.SwitchProfileEvent(
            profileName = switchProfileData.profileName,
            destinationProfileName = switchProfileData.destinationProfileName,
            destinationMainProfile = switchProfileData.destinationMainProfile,
            trigger = switchProfileData.trigger,
        )
        // The event is sent even when the token turns out to be missing below.
        eventLogger.track(switchProfileEvent)

        val profileId = switchProfileData.destinationProfileId
        userIdSetter.accept(profileId)

        // The stored token is used, re-keyed to the destination profile id. An empty store gives
        // null.
        val token = storage.getToken().orElse(null)
            ?.copy(profileId = profileId)

        // With no stored token, the returned Completable fails with an error. By then the event
        // has been sent and the user id set.
        return token?.let {
            val scheduler = Schedulers.io()
            Objects.requireNonNull(scheduler, "scheduler is null")
            // Single.just(true) only triggers the chain on the io scheduler. SaveTokenFunction
            // ignores the value it carries.
            SingleSubscribeOn(Single.just(true), scheduler)
                .flatMapCompletable(SaveTokenFunction<Boolean, CompletableSource>(this, it))
        }
            ?: Completable.error(Exception("Authentication token is missing?"))
    }
}

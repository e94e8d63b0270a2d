/*
 * Sends the tracking event for a sleep timer selection. map builds a Session from trackSource and
 * flat-maps it through SleepTimerStopMapper. The dependencies are public vals because
 * SleepTimerStopMapper and SleepTimerMixpanelFunction read them from this instance.
 */
package sleeptimer

import music.settings_api.data.SettingsConstant

import app.settings.usecase.SettingValueSource
import nl.galtedex.SleepTimerTrackingAction
import app.tracking.TrackingEventSink
import radio.tracks.usecase.SingleUseCase
import music.queue.playqueue.CurrentTrackSource
import io.reactivex.rxjava3.core.Completable

class SleepTimerActionUseCase(
    val analyticsTracker : TrackingEventSink,
    val trackSource : SingleUseCase,
    val sessionProvider : CurrentTrackSource,
    val customMinutesHolder : SettingValueSource<SettingsConstant.SleepTimerCustomMinutes.CustomMinutes>
) : SleepTimerSelectionHandler {

    /**
     * A failure from trackSource or from the mapper ends the returned Completable with that error.
     */
    override fun map(mode : SleepTimerTrackingAction): Completable =
        trackSource.build().flatMapCompletable(SleepTimerStopMapper<Any, Any>(this, mode))
}

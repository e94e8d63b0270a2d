/*
 * Assembles a SleepTimerActionUseCase from four dependencies pulled out of the Koin scope into
 * typed locals, whose declared types tell Koin which definitions to look up.
 */
package app.di14

import app.tracking.TrackingEventSink
import music.queue.playqueue.CurrentTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.usecase.SettingValueSource
import sleeptimer.SleepTimerActionUseCase
import radio.tracks.usecase.SingleUseCase

/**
 * Koin `factory` definition for [SleepTimerActionUseCase].
 */
object PlayerControllerFactory : Function2<Scope, ParametersHolder, SleepTimerActionUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): SleepTimerActionUseCase {
        val trackingEventSink: TrackingEventSink = scope.get()
        val currentTrackSource: CurrentTrackSource = scope.get()
        // Koin keys lookups by class, so the CustomMinutes type argument plays no part in which
        // definition is found.
        val settingValueSource: SettingValueSource<music.settings_api.data.SettingsConstant.SleepTimerCustomMinutes.CustomMinutes> = scope.get()
        val singleUseCase: SingleUseCase = scope.get()
        // Arguments are positional and ordered differently from the lookups above: sink, use case,
        // track source, setting source.
        return SleepTimerActionUseCase(
            trackingEventSink,
            singleUseCase,
            currentTrackSource,
            settingValueSource
        )
    }
}

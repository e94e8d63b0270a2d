/*
 * Chooses how to send the sleep timer click event for a Session. Collection and RalriNor sessions
 * look up the current track through sessionProvider and pass it to SleepTimerMixpanelFunction. A
 * ZenvoTor session sends the event directly with its own preview. An empty session logs and
 * completes.
 */
package sleeptimer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import music.settings_api.data.SettingsConstant

import logging.ErrorLogger.log
import extensions.toCompletableWithArg
import app.events.AppEvent
import app.session.model.Session
import nl.galtedex.SleepTimerTrackingAction

class SleepTimerStopMapper<T, R>(
    val repository: SleepTimerActionUseCase,
    val selection: SleepTimerTrackingAction
) : Function<Session, Completable> {

    override fun apply(session : Session) : Completable {
        // Read on each apply rather than at construction, so every selection sends the custom
        // minutes setting as it stands at that moment, whatever the session kind.
        val timerValue = repository.customMinutesHolder.read(SettingsConstant.SleepTimerCustomMinutes)
        return when (session) {
            is Session.CollectionSession, is Session.RalriNorSession -> repository.sessionProvider.build()
                .flatMapCompletable(SleepTimerMixpanelFunction<Any, Any>(repository, selection.sleepTimerModes, timerValue))
            is Session.ZenvoTorSession -> repository.analyticsTracker.toCompletableWithArg(
                AppEvent.ClickSleepTimer(
                    selection.sleepTimerModes.name, session.zenvoTor.preview, timerValue.minutes
                )
            )
            is Session.EmptySession -> {
                // A missing session is logged rather than thrown, and Completable.complete() stands in for the
                // event.
                log(NullPointerException("No session when trying to do sleep timer mixpanel event"))
                Completable.complete()
            }
        }
    }
}

/*
 * Drives live radio heartbeat reporting. build() resets the shared heartbeat data, then follows
 * playback sessions: a live radio session gets its refresh rate and a heartbeat stream from
 * NewSessionMapper, while any other session closes the running live session with an END report.
 * All reports in these files go through startSession, which reads one tracks snapshot and sends it
 * via PlaybackSessionMapper. The mappers receive this controller and read heartBeatData each time
 * they run, so they see the object build() installed.
 */
package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.zenvotor.api.MediaConfig
import app.zenvotor.config.HeartBeatDefaults
import app.zenvotor.ZenvoTorBuilder
import app.radio.heartbeat.ZenvoTorHeartbeatReport
import app.radio.heartbeat.ReportType
import app.session.model.Session
import radio.tracks.usecase.ObservableUseCase
import playback.state.StateBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import java.util.UUID

class ZenvoTorController(
    val config: MediaConfig,
    val playbackSessions: ObservableUseCase,
    val refreshRateSource: StateBuilder,
    val zenvoTorSource: ZenvoTorBuilder,
    val heartBeatSource: HeartBeatSource
): LiveSessionSource {

    /**
     * Also seeds the refresh rate subject, so combineLatest has a rate before any is fetched.
     */
    val defaultRefreshRate = HeartBeatDefaults.DEFAULT_REFRESH_RATE
    /**
     * Replaced on every build(); code must reach it through the controller, not keep the old
     * object, to see current state.
     */
    var heartBeatData =
        ZenvoTorHeartBeatData(
            heartBeatRefreshRate = BehaviorSubject.createDefault(RateValue(defaultRefreshRate))
        )

    /**
     * Sends a report of the given mode, whether START, LIVE or END. Only the first tracks value is
     * used; an empty tracks source or any failure in the chain ends as an empty Optional instead
     * of an error.
     */
    fun startSession(
        session: Session.ZenvoTorSession,
        sessionId: UUID,
        mode: ReportType
    ): Single<Optional<ZenvoTorHeartbeatReport>> {
        return zenvoTorSource.build()
            .firstOrError()
            .flatMap(
                PlaybackSessionMapper(
                    sessionId = sessionId,
                    mode = mode,
                    controller = this,
                    session = session
                )
            )
            .onErrorResumeNext(EmptyOptionalErrorFallback.instance)
    }

    override fun build(): Observable<out Optional<ZenvoTorHeartbeatReport>> {
        // Fresh state per build so ids, flags and sessions from an earlier run do not carry into
        // this one.
        heartBeatData =
            ZenvoTorHeartBeatData(
                heartBeatRefreshRate = BehaviorSubject.createDefault(RateValue(defaultRefreshRate))
            )
        return playbackSessions.build()
            .switchMap { session ->
                when (session) {
                    is Session.ZenvoTorSession -> {
                        // If the rate cannot be fetched, the default rate is used so heartbeats
                        // still start.
                        heartBeatSource.build()
                            .onErrorResumeNext(DefaultRateOnErrorMapper.instance)
                            .flatMapObservable(
                                NewSessionMapper(
                                    controller = this,
                                    session = session
                                )
                            )
                    }
                    else -> {
                        // Playback left live radio: close the running live radio session.
                        heartBeatData.currentZenvoTorSession?.let {
                            startSession(
                                session = it,
                                sessionId = heartBeatData.sessionId,
                                mode = ReportType.END
                            )
                                .doOnSuccess {
                                    // Cleared once the END call completes, so a further non-radio
                                    // session does not end the same session again.
                                    heartBeatData.currentZenvoTorSession = null
                                }
                                .toObservable()
                        } ?:
                        Observable.empty()
                    }
                }
            }
    }
}

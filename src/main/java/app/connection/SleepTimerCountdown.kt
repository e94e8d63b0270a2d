package app.connection

import app.settings.usecase.SettingValueSource
import app.sleeptimer.state.SleepCompletableFactory
import app.timer.Millis
import app.timer.SleepTimerEvent
import app.timer.SleepTimerMode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import music.settings_api.data.SettingsConstant
import sleeptimer.SleepTimer
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * The sleep timer: a mode of 15, 30 or 45 minutes, or the custom minutes, counts down by the second
 * and runs the sleep timer's stop step when it runs out (a live radio stops, a queue pauses), then
 * falls back to OFF. Setting another mode restarts the count; OFF and the modes without a span (the
 * end of the track, stop dance) count nothing. As
 * [SleepTimer] it tells the playback service when it ran out.
 */
class SleepTimerCountdown(
    private val pause: SleepCompletableFactory,
    private val customMinutes: SettingValueSource<SettingsConstant.SleepTimerCustomMinutes.CustomMinutes>?,
    private val scheduler: Scheduler = Schedulers.computation(),
) : SleepTimerSource, SleepTimerStreams, SleepTimer {
    private val mode = BehaviorSubject.createDefault(SleepTimerMode.OFF)
    private val remaining = BehaviorSubject.createDefault(Optional.empty<Millis>())
    private val events = PublishSubject.create<SleepTimerEvent>()
    private var countdown: Disposable? = null

    @Synchronized
    override fun setAction(action: SleepTimerMode) {
        countdown?.dispose()
        val minutes = when (action) {
            SleepTimerMode.FIFTEEN -> 15
            SleepTimerMode.THIRTY -> 30
            SleepTimerMode.FORTYFIVE -> 45
            SleepTimerMode.CUSTOM_SLEEPTIMER -> (customMinutes?.apply(SettingsConstant.SleepTimerCustomMinutes)
                ?: SettingsConstant.SleepTimerCustomMinutes.defaultValue).minutes
            else -> 0
        }
        mode.onNext(action)
        if (minutes <= 0) {
            remaining.onNext(Optional.empty())
            events.onNext(SleepTimerEvent.Cancelled)
            return
        }
        val total = TimeUnit.MINUTES.toSeconds(minutes.toLong())
        remaining.onNext(Optional.of(Millis(TimeUnit.SECONDS.toMillis(total))))
        events.onNext(SleepTimerEvent.Started)
        countdown = Observable.interval(1, TimeUnit.SECONDS, scheduler)
            .take(total)
            .subscribe(
                { tick -> remaining.onNext(Optional.of(Millis(TimeUnit.SECONDS.toMillis(total - tick - 1)))) },
                { },
                { runOut() },
            )
    }

    private fun runOut() {
        pause.build().onErrorComplete().subscribe()
        mode.onNext(SleepTimerMode.OFF)
        remaining.onNext(Optional.empty())
        events.onNext(SleepTimerEvent.Finished)
    }

    override fun currentAction(): SleepTimerMode = mode.value!!

    override fun observeAction(): Observable<SleepTimerMode> = mode.hide()

    override fun observeRemainingTime(): Observable<Optional<Millis>> = remaining.hide()

    override fun observeActive(): Observable<Boolean> = remaining.map { it.isPresent }.distinctUntilChanged()

    override fun observeEvents(): Observable<SleepTimerEvent> = events.hide()

    override fun build(): Observable<Boolean> = events.filter { it == SleepTimerEvent.Finished }.map { true }
}

/*
 * Startup hook that, once started, subscribes to the stream state flow on a startup-scoped
 * executor and hands each state to StopwatchToggle. StopwatchToggle and StreamStateCapture read
 * and write this object's internal fields directly, so those fields are shared state between the
 * three classes. Dependencies are fetched from Koin lazily, on first use.
 */
package app.analytics3

import android.annotation.SuppressLint
import android.app.Application
import app.analytics.playback.ReportStatusSupplier
import app.daldezo.OutputRouteFlow
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.rx.subscribeObservableWithError
import app.session.model.Session
import app.tracking.TrackingEventSink
import timing.Stopwatch
import org.koin.android.ext.android.get
import playback.state.StateBuilder
import radio.tracks.usecase.SingleUseCase
import app.initializer.AppInitializer

class StreamingAnalyticsInitializer(
    app: Application
) : AppInitializer {
    /**
     * Null until StreamStateCapture writes it, which happens only after an Idle state triggers a
     * session build that yields a ZenvoTorSession.
     */
    @JvmField
    internal var latestStreamState : Session.ZenvoTorSession? = null
    internal val streamBuilder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get<StateBuilder>()
    }
    internal val reportBuilder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get<SingleUseCase>()
    }
    @JvmField
    internal val trackerBuilder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get<TrackingEventSink>()
    }
    @JvmField
    internal val settingsProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get<ReportStatusSupplier>()
    }
    @JvmField
    internal val featureRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get<OutputRouteFlow>()
    }
    /**
     * Created unstarted, and StopwatchToggle resets and then starts it on each Idle state.
     */
    @JvmField
    internal val stopwatch = lazy { Stopwatch.createUnstarted() }

    private val scope : HandlerScopedExecutor = ScopedExecutor.create(
        DispatchScope.SteadyStartupScope
    )

    override fun initialize() {

    }

    @SuppressLint("CheckResult")
    override fun start() {
        // flatMapCompletable runs one toggle Completable per emitted state, and the returned
        // subscription is not kept, hence the CheckResult suppression.
        scope.postAction({
            streamBuilder.value.build().run {
                flatMapCompletable(StopwatchToggle(this@StreamingAnalyticsInitializer)).subscribeObservableWithError()
            }
        }, null)
    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }

}

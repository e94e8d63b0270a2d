/*
 * Resolves the device's connection state and type and publishes them through two behavior subjects
 * that both start at UNKNOWN. A refresh subscribes to platform connectivity changes. Each change
 * records the connection type and runs an HTTP probe, and the probe's result, adjusted for
 * airplane mode, becomes the candidate state. Candidates are debounced and deduplicated, and
 * airplane mode is followed by repeated probes while the ForegroundBuildable stream allows. Each
 * state is then logged and pushed to the state subject. Errors are logged, cancel the running
 * resolution and reset the state to UNKNOWN.
 */
package app.mapping


import android.accounts.NetworkErrorException
import android.content.Context
import android.provider.Settings
import app.common.NetworkResponseLogger
import app.connectivity.ConnectivityObserver
import app.connectivity.core.Connectivity
import checks.Preconditions
import app.connectivity.error.ConnectivityErrorHandler
import app.connectivity.internet.InternetConnectivityChecker
import app.events.EventLogger
import app.events.LogEvent
import app.events.LogEventType
import app.foreground.ForegroundBuildable
import app.legacyrx.LegacySingleJust
import app.legacyrx.LegacySingleMap
import app.legacyrx.LegacySingleResumeNext
import app.logging.ErrorLogger
import app.operators.StateOperatorFunction
import app.rx.subscribeObservable
import app.rxbridge.ObservableBridge
import app.rxbridge.SingleBridge
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.s_2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeWhile

class NetworkStateResolver(
    val context: Context,
    val eventLogger: EventLogger,
    val requestBuilder: ForegroundBuildable,
) : NetworkDataSource {
    /**
     * Created on first access and seeded with UNKNOWN, so a new subscriber gets the latest state
     * at once.
     */
    val networkStateSubject: Lazy<BehaviorSubject<ConnectionState>> =
        lazy { BehaviorSubject.createDefault(ConnectionState.UNKNOWN) }
    val connectionTypeSubject: Lazy<BehaviorSubject<ConnectionType>> =
        lazy { BehaviorSubject.createDefault(ConnectionType.UNKNOWN) }
    /**
     * Holds the subscription of the current resolution so that a reset or a new refresh can cancel
     * it.
     */
    var refreshDisposable: Disposable? = null

    /**
     * Falls back to UNKNOWN when the subject holds no value.
     */
    override val connectionType: ConnectionType
        get() = connectionTypeSubject.value.value ?: ConnectionType.UNKNOWN

    override fun observeNetworkState(): Observable<ConnectionState> {
        // ObservableHide keeps callers from reaching the subject to push values.
        // distinctUntilChanged drops repeats, so subscribers see a state only when it changes,
        // delivered on the io scheduler.
        return ObservableHide(networkStateSubject.value).distinctUntilChanged()
            .observeOn(Schedulers.io())
    }

    override fun refresh() {
        refreshNetworkState(true)
    }

    override fun resetNetworkState(emitEvents: Boolean) {
        // Disposing first stops the old pipeline, so it cannot publish after the reset.
        refreshDisposable?.takeIf { !it.isDisposed }?.dispose()
        // With emitEvents false only the running resolution is cancelled, and the last state stays
        // visible.
        if (emitEvents) {
            val unknownState = ConnectionState.UNKNOWN
            eventLogger.log(LogEvent(LogEventType.NETWORK_STATE, "UNKNOWN"))
            networkStateSubject.value.onNext(unknownState)
        }
    }

    override fun observeConnectionType(): Observable<ConnectionType> {
        return ObservableHide(connectionTypeSubject.value).distinctUntilChanged()
            .observeOn(Schedulers.io())
    }

    override fun get(): ConnectionState {
        return networkStateSubject.value.value ?: ConnectionState.UNKNOWN
    }

    /**
     * The reset runs first, so each call replaces any earlier resolution. With emitUnknownFirst
     * true, as in refresh, subscribers see UNKNOWN until the first resolved state arrives.
     */
    fun refreshNetworkState(emitUnknownFirst: Boolean) {
        resetNetworkState(emitUnknownFirst)

        val connectivityObserver = ConnectivityObserver()
        Preconditions.checkNotNull("context == null", context)
        val connectivityUpdates = ObservableBridge(connectivityObserver.observeConnectivity(context))
        // Any upstream connectivity error is logged and resets the state to UNKNOWN, and the error
        // then continues downstream.
        val guardedUpdates = ObservableDoOnEach(
            connectivityUpdates,
            Functions.emptyConsumer(),
            Consumer { throwable: Throwable ->
                onResolveError(throwable)
            },
            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION,
        )

        // For each connectivity change the function publishes the connection type at once and
        // returns a probe Single for the candidate state. A candidate is passed on only after 2000
        // ms with no newer one, and then repeats are dropped. For example, CONNECTED,
        // DISCONNECTED, CONNECTED within one second yields only the last.
        val networkStates = s_2(
            guardedUpdates,
            Function { connectivity: Connectivity ->
                connectionTypeSubject.value.onNext(
                    // 0 and 1 are the platform's mobile and Wi-Fi connection types.
                    when (connectivity.type) {
                        0 -> ConnectionType.MOBILE
                        1 -> ConnectionType.WIFI
                        else -> ConnectionType.UNKNOWN
                    },
                )
                probeConnectivity()
            },
        )
            .debounce(2000L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { networkState: ConnectionState ->
                val resolvedStates: Observable<ConnectionState> = when (networkState) {
                    // Airplane mode gets a longer-lived inner stream. switchMap cancels it as soon
                    // as another distinct state arrives.
                    ConnectionState.AIRPLANE_MODE -> {
                        // When the ForegroundBuildable stream emits false, the airplane state is
                        // emitted once. When it emits true, a probe runs every 2 seconds, starting
                        // 2 seconds in, so a change can be seen without a connectivity event. Each
                        // new boolean replaces the previous choice.
                        val foregroundStates = requestBuilder.build().switchMap { concealConfirmation: Boolean ->
                            val nextStates: Observable<ConnectionState> = if (!concealConfirmation) {
                                Observable.just(networkState)
                            } else {
                                s_2(
                                    Observable.interval(2L, 2L, TimeUnit.SECONDS),
                                    Function { _: Long ->
                                        probeConnectivity()
                                    },
                                )
                            }
                            nextStates
                        }
                        // The inner stream starts with the airplane state itself and continues
                        // while StateOperatorFunction.INSTANCE accepts each value. Errors go to
                        // NetworkResponseLogger before passing on.
                        ObservableDoOnEach(
                            ObservableTakeWhile(foregroundStates, StateOperatorFunction.INSTANCE).startWithItem(networkState),
                            Functions.emptyConsumer(),
                            NetworkResponseLogger(13, this@NetworkStateResolver),
                            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION,
                        )
                    }
                    // These states need no follow-up and pass through as a single value.
                    ConnectionState.CONNECTED,
                    ConnectionState.DISCONNECTED,
                    ConnectionState.UNKNOWN,
                    -> Observable.just(
                        networkState,
                    )
                }
                resolvedStates
            }

        // Each resolved state is logged under NETWORK_STATE and then published. Readers of the
        // subject still drop repeats.
        refreshDisposable = subscribeObservable(networkStates) { state ->
            eventLogger.log(LogEvent(LogEventType.NETWORK_STATE, state.name))
            networkStateSubject.value.onNext(state)
        }
    }

    /**
     * Builds one probe: an HTTP check of a fixed endpoint, mapped to CONNECTED or DISCONNECTED.
     * Any failure runs onResolveError and resolves to UNKNOWN instead.
     */
    private fun probeConnectivity(): Single<ConnectionState> {
        val errorHandler = ConnectivityErrorHandler()
        val connectivityCheck = InternetConnectivityChecker()
            .checkConnectivity("http://clients3.google.com/generate_204", errorHandler)
        val connectionStates = LegacySingleMap(connectivityCheck) { isConnected: Boolean ->
            if (isConnected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        }
        val withFallback = LegacySingleResumeNext(connectionStates) { throwable: Throwable ->
            onResolveError(throwable)
            LegacySingleJust(ConnectionState.UNKNOWN)
        }
        return SingleMap(
            SingleBridge(withFallback),
            Function { state: ConnectionState ->
                var state = state
                // Reads the airplane-mode setting and treats a missing value as 0, which is off.
                val airplaneMode = (
                    Settings.System.getInt(
                        context.contentResolver,
                        Settings.Global.AIRPLANE_MODE_ON,
                        0,
                    ) != 0
                    )
                // Only a failed probe becomes AIRPLANE_MODE. A successful probe stays CONNECTED
                // even with airplane mode on, and UNKNOWN stays UNKNOWN.
                if (airplaneMode && state == ConnectionState.DISCONNECTED) {
                    state = ConnectionState.AIRPLANE_MODE
                }

                // Each probe result is logged, whether or not the state changed.
                eventLogger.log(
                    LogEvent(
                        LogEventType.NETWORK_TYPE,
                        state.toString(),
                    ),
                )
                state
            },
        )
    }

    /**
     * Shared by the connectivity stream and the probe. It logs the error wrapped in a
     * NetworkErrorException, then disposes the running resolution and publishes UNKNOWN.
     */
    private fun onResolveError(e: Throwable) {
        ErrorLogger.log(NetworkErrorException("giveUpCurrentNetworkStateResolution: $e"))
        resetNetworkState(emitEvents = true)
    }

    companion object
}

/*
 * Keeps the state of the current cast session: which session is held, whether it is authenticated,
 * the last handled session id and a cached remote volume. On phones, the constructor wires in the
 * cast framework. The startup handler registers SessionCallbacks, whose callbacks post
 * StateUpdateTask runs through scheduleUpdate. Each run reads the current session and either
 * disconnects or asks for its authentication, and the answer comes back through
 * AuthResponseHandler. Session state is published through a lazily created BehaviorSubject, and
 * disconnect() sets it to NoSession.
 */
package app.cast.remote


import logging.ErrorLogger
import android.content.Context
import app.device.DeviceType
import app.device.DeviceTypeSource
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.downloads.stop.AltStatusConsumer
import app.downloads.stop.SuspendedConsumer
import app.downloads.stop.SuspendedSource
import app.rx.subscribeObservable
import cast.state.RemoteClientEvent
import cast.state.SessionState
import errorhandlers.ErrorConsumers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.a_2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kb.VolumeRequest
import playback.state2.ActionConsumer
import rxfunctions.TransferFunctions
import support.SupportArgsBuilder
import support.SupportEventSource
import tb.RequestBuilder
import vb.ThreadAssert
import java.io.IOException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager

class CastRemoteController(
    private val context: Context,
    val eventSink: AltStatusConsumer,
    val stateStore: SupportEventSource,
    val preferences: SupportArgsBuilder,
    val analytics: ActionConsumer,
    backgroundExecutor: HandlerScopedExecutor,
    mainExecutor: HandlerScopedExecutor,
    val volumeStateSink: SuspendedConsumer,
    val mediaInfoBuilderFactory: SuspendedSource,
    val syncRecovery: SyncRecovery,
    val deviceInfo: DeviceTypeSource
) : CastRemoteControl {
    val backgroundExecutor: ScopedExecutor = backgroundExecutor
    val mainExecutor: ScopedExecutor = mainExecutor
    var sessionManager: SessionManager? = null
    var remoteSession: CastSession? = null
    /**
     * Null until the first authentication result is handled; AuthResponseHandler only counts a
     * change when this is non-null.
     */
    var authenticated: Boolean? = null
    /**
     * Session id recorded by the last StateUpdateTask run that saw a session; SessionCallbacks
     * clear it when a session disconnects, ends or resumes.
     */
    var lastDeviceId: String? = null
    /**
     * Set by MediaClientReadyHandler and cleared by StateUpdateTask once it ends the matching
     * session.
     */
    var reconnectPending = false
    /**
     * Copy of lastDeviceId taken when a session starts resuming, compared against the current
     * session id by StateUpdateTask.
     */
    var pendingDeviceId: String? = null
    /**
     * Negative means no volume has been fetched yet; getVolume fetches on demand in that case.
     */
    private var volume: Double = -1.0

    /**
     * Created by SubjectFactory on the first stateSubject() call, so the first reader sees Active.
     */
    private val stateSubject = lazy(SubjectFactory)
    val sessionListener = SessionCallbacks(this)

    init {
        // Only phones subscribe to the startup completable, to the media-info updates that mark
        // reconnects as pending and to the sessions' authentication results.
        if (deviceInfo.get() == DeviceType.PHONE) {
            // Runs the session-manager setup on the main thread, which SessionStartedHandler
            // asserts; errors go to the shared error consumer.
            CompletableFromAction { SessionStartedHandler(this)(CastContext.getSharedInstance(context)) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ErrorConsumers.ON_ERROR)

            val mediaInfoSource = mediaInfoBuilderFactory.build()
            // Only items passing TransferFunctions.FILTER reach the handler, and each one marks a
            // reconnect as pending.
            ObservableFilter(mediaInfoSource, TransferFunctions.FILTER)
                .subscribeObservable(MediaClientReadyHandler(this))

            // Each authentication result of a cast session becomes its remote client's event.
            app.rx.subscribeObservableOnMainThread(preferences.build(), AuthResponseHandler(this))
        }
    }

    fun scheduleUpdate(force: Boolean = false, connected: Boolean = false) {
        // Posted rather than run inline, so callers return before the session is re-read.
        mainExecutor.postAction(StateUpdateTask(this, force, connected), null)
    }

    override fun currentState(): SessionState {
        // Active is the subject's starting value, so reading it schedules a refresh; the value
        // returned is still the one read now, since the update runs later from the main executor.
        val current = stateSubject().value
        if (current == SessionState.Active) {
            scheduleUpdate()
        }
        return stateSubject().value ?: SessionState.Active
    }

    override fun refreshVolume() {
        volume = fetchRemoteVolume()
    }

    override fun getVolume(): Double {
        // fetchRemoteVolume returns 0.0 rather than a negative value on failure, so after the
        // first fetch the cache is renewed only through refreshVolume or setVolume.
        if (volume < 0.0) {
            refreshVolume()
        }
        return volume
    }

    override fun observeState(): Observable<SessionState> {
        // Hides the subject so callers cannot push states, and drops repeated equal states.
        return ObservableHide(stateSubject())
            .distinctUntilChanged()
            .observeOn(a_2.b)
    }

    override fun setVolume(volume: Double) {
        // The cache is written first, so it changes even when no session is held, the channel is
        // down or the value is rejected below.
        this.volume = volume
        val session = remoteSession
        if (session != null) {
            ThreadAssert.assertMainThread("Must be called from the main thread.")
            val channel = session.remoteChannel
            if (channel != null && channel.isConnected()) {
                // Checked only when a request is about to be sent; without a connected channel a
                // NaN is just cached.
                if (volume.isInfinite() || volume.isNaN()) {
                    throw IllegalArgumentException("Volume cannot be $volume")
                }
                val requestBuilder = RequestBuilder.Builder<VolumeRequest>()
                val request = VolumeRequest(channel, volume)
                requestBuilder.request = request
                requestBuilder.type = 8411
                channel.send(1, requestBuilder.build())
            }
        } else {
            ErrorLogger.logError(IOException("Not connected but trying to set remote volume percent?"))
        }
    }

    // Returns 0.0 when muted or unavailable.
    override fun fetchRemoteVolume(): Double {
        val session = remoteSession
        if (session == null) {
            val fallback: Number = 0.0
            ErrorLogger.logError(IOException("Trying to get remote volume while unconnected"), fallback)
            return fallback.toDouble()
        }
        var result = 0.0
        try {
            ThreadAssert.assertMainThread("Must be called from the main thread.")
            val channel = session.remoteChannel
            // A muted channel reports 0.0 whatever its volume level.
            if (channel != null && channel.isConnected()) {
                channel.refreshStatus()
                if (channel.muted) {
                    return 0.0
                }
            }
            ThreadAssert.assertMainThread("Must be called from the main thread.")
            // The channel is read and refreshed again for the level, so a channel that dropped
            // between the two reads yields 0.0.
            val ch2 = session.remoteChannel
            var vol = 0.0
            if (ch2 != null && ch2.isConnected()) {
                ch2.refreshStatus()
                vol = ch2.volume
            }
            result = vol
        } catch (e: IOException) {
            ErrorLogger.log("IOException: Cast session not connected but it is non-fatal")
        } catch (e: IllegalStateException) {
            ErrorLogger.log("IllegalStateException: Cast session not connected but it is non-fatal")
        }
        return result
    }

    fun stateSubject(): BehaviorSubject<SessionState> = stateSubject.value

    fun disconnect() {
        // Used by the update task and the auth handler whenever no usable session is found.
        eventSink.accept(RemoteClientEvent.Unknown)
        stateSubject().onNext(SessionState.NoSession)
    }
}

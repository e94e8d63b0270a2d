/*
 * Tracks one remote media client and reacts to connection events for it. On an established,
 * re-authenticated or resumed connection, it detaches its two listeners from the stored client,
 * obtains a client from a MultiTask callable, attaches both listeners to that client, and then
 * runs a ConnectionStateAction with a connected flag. On an unknown event, it detaches both
 * listeners, calls t() on the stored client, clears the field and then builds the session state.
 * Both listener objects are created once, so every attach and detach works on the same instances.
 */
package app.remote

import app.background.MultiTask
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.queue.QueueStatusResolver
import app.remote.events.PlaybackEvent
import app.remote.events.SessionEvent
import app.repository.PlaybackRepository
import app.repository.SessionRepository
import app.repository.SessionStateBuilder
import cast.state.RemoteClientEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Optional

internal class RemoteClientController(
    handlerExecutor: HandlerScopedExecutor,
    val connectionState: SessionRepository,
    val playbackState: PlaybackRepository,
    val queueStatus: QueueStatusResolver,
    val sessionBuilder: SessionStateBuilder
) : RemoteClientSource {
    /**
     * When this is null, the Unknown branch completes at once and getRemoteClient returns an empty
     * Optional.
     */
    @JvmField var remoteClient: mb.h_2? = null
    val remoteClientChanges: ScopedExecutor = handlerExecutor
    /**
     * Built once on first use, so the same instance is added to and removed from a client's i
     * collection. Its d() dispatches SessionEvent.Connected to the session repository, and e()
     * dispatches PlaybackEvent.Disconnected to the playback repository.
     */
    val lazyListener: mb.h_2.a_2 by lazy {
        object : mb.h_2.a_2() {
            override fun d() {
                connectionState.dispatch(SessionEvent.Connected)
            }

            override fun e() {
                playbackState.dispatch(PlaybackEvent.Disconnected)
            }
        }
    }
    /**
     * Created with the controller and reused. It is the key in a client's j map, which is how
     * detach finds its group.
     */
    val callbacks: PlaybackTicker = PlaybackTicker(this)

    override fun handleRemoteClientChange(
        remoteClientChange: RemoteClientEvent
    ): Completable = remoteClientChanges.run {
        when (remoteClientChange) {
            is RemoteClientEvent.Established,
            is RemoteClientEvent.AuthenticationChanged,
            is RemoteClientEvent.Resumed -> {
                // Detaches from the stored client before the next one is fetched, so the old
                // client no longer holds this controller's listeners.
                deferCompletable {
                    // Detach the status callback from the current client, if any
                    remoteClient?.let { client ->
                        val listener = lazyListener
                        vb.l_2.d("Must be called from the main thread.")
                        if (listener != null) {
                            client.i.remove(listener)
                        }
                        val progressListener = callbacks
                        // Removing the entry from j returns its group. If the group's a set is
                        // then empty, the group is dropped from k under its b key, its pending c
                        // callback is removed from e.b, and d is reset.
                        val group = client.j.remove(progressListener) as mb.g0_2?
                        if (group != null) {
                            group.a.remove(progressListener)
                            if (group.a.isEmpty()) {
                                client.k.remove(group.b)
                                group.e.b.removeCallbacks(group.c)
                                group.d = false
                            }
                        }
                    }
                }
                    .andThen(
                        Single.fromCallable(
                            MultiTask(remoteClientChange, 3, this@RemoteClientController) as java.util.concurrent.Callable<mb.h_2>
                        )
                    )
                    .flatMapCompletable { remoteClient ->
                        deferCompletable {
                            // Attach the status callback and a progress listener ticking every 500 ms
                            val listener = lazyListener
                            vb.l_2.d("Must be called from the main thread.")
                            if (listener != null) {
                                // Here remoteClient is the lambda parameter from MultiTask, which
                                // shadows the field; the field is not written in this step.
                                remoteClient.i.add(listener)
                            }
                            vb.l_2.d("Must be called from the main thread.")
                            val progressListener = callbacks
                            if (progressListener != null) {
                                val listenerGroups = remoteClient.j
                                // A listener that is already registered is skipped, so repeated
                                // events never add it to a group twice.
                                if (!listenerGroups.containsKey(progressListener)) {
                                    val periodGroups = remoteClient.k
                                    // The group for period 500 is created on first use and shared
                                    // by later listeners.
                                    var group = periodGroups[500L] as mb.g0_2?
                                    if (group == null) {
                                        group = mb.g0_2(remoteClient)
                                        periodGroups[500L] = group
                                    }
                                    group.a.add(progressListener)
                                    listenerGroups[progressListener] = group
                                    // The c callback is reposted only when h() is true. Any
                                    // pending post on e.b is removed first, so only one delayed
                                    // post of c is queued.
                                    if (remoteClient.h()) {
                                        val owner = group.e
                                        owner.b.removeCallbacks(group.c)
                                        group.d = true
                                        owner.b.postDelayed(group.c, group.b)
                                    }
                                }
                            }
                        }
                    }
                    .andThen(
                        deferSingle {
                            // Example: Established with a session gives true. Established without
                            // a session, AuthenticationChanged and Resumed all give false.
                            remoteClientChange is RemoteClientEvent.Established && remoteClientChange
                                .remoteMediaClient
                                .session() != null
                        }
                    )
                    .flatMapCompletable { connected ->
                        Completable.fromAction(
                            ConnectionStateAction(
                                remoteClientEvent = remoteClientChange,
                                self = this@RemoteClientController,
                                connected = connected
                            )
                        )
                    }
            }

            is RemoteClientEvent.Unknown -> {
                // With no client stored, the branch completes at once and skips
                // sessionBuilder.build().
                remoteClient.let { remoteMediaClient ->
                    when {
                        remoteMediaClient == null -> Completable.complete()
                        else -> {
                            deferCompletable {
                                remoteClient?.let { client ->
                                    val listener = lazyListener
                                    vb.l_2.d("Must be called from the main thread.")
                                    if (listener != null) {
                                        client.i.remove(listener)
                                    }
                                }
                                // Same group cleanup as in the Established path.
                                remoteClient?.let { client ->
                                    vb.l_2.d("Must be called from the main thread.")
                                    val progressListener = callbacks
                                    val group = client.j.remove(progressListener) as mb.g0_2?
                                    if (group != null) {
                                        val listeners = group.a
                                        listeners.remove(progressListener)
                                        // Stop ticking once the last listener of this period is gone
                                        if (listeners.isEmpty()) {
                                            client.k.remove(group.b)
                                            group.e.b.removeCallbacks(group.c)
                                            group.d = false
                                        }
                                    }
                                }
                                // t() is called before the field is cleared, so getRemoteClient
                                // returns an empty Optional once this block completes.
                                remoteClient?.t()
                                remoteClient = null
                            }
                                .andThen(
                                    sessionBuilder.build()
                                )
                        }
                    }
                }
            }
        }
    }

    override fun getRemoteClient(): Optional<mb.h_2> = Optional.ofNullable(
        remoteClient
    )

    companion object
}

/*
 * Plays a single stream URL with one player held at a time. play and stop each return a
 * scheduler.deferCompletable block. play publishes Loading and tears down any current player. It
 * then builds a new player from m_2.b_2, turns the URL into media sources, passes them to U, calls
 * q(true), attaches the shared listener, calls R, and stores the new player. stop publishes Ready
 * and tears down the player in the same way.
 */
package player

import android.content.Context
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.streaming.StreamingState
import be.h0_2
import be.t_2
import io.reactivex.rxjava3.core.Completable
import p4.b0_2
import p4.m_2
import playback.state.StateConsumer
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource

internal class MediaPlaybackController(
    private val context: Context,
    val stateStore: StateConsumer,
    scheduler: HandlerScopedExecutor,
) : PlaybackController {

    /**
     * Null whenever no player is active. play replaces it and stop clears it.
     */
    private var player: m_2? = null
    private val scheduler: ScopedExecutor = scheduler
    /**
     * Created once, so the same listener object given to B on a new player is the one given to E
     * when that player is torn down.
     */
    private val playerListener by lazy { PlayerListener(this) }

    override fun play(streamUrl: String): Completable {
        return scheduler.deferCompletable {
            stateStore.accept(StreamingState.Loading)
            // The old player is detached and dropped before the new one is built, so two players
            // are never held at once.
            player?.let { oldPlayer ->
                oldPlayer.E(playerListener)
                oldPlayer.a()
                player = null
            }

            val builder = m_2.b_2(context)
            j4.a_2.e(!builder.s)
            builder.k = 2
            j4.a_2.e(!builder.s)
            builder.s = true
            val newPlayer = b0_2(builder)

            val source: h0_2 = t_2.F(MediaItem.a(streamUrl))

            newPlayer.a0()
            val mediaSources = ArrayList<MediaSource>().apply {
                // Creates one MediaSource per item in source, using newPlayer.q; a single item
                // yields a one-element list.
                for (i in 0 until source.C) {
                    val mediaItem = source[i] as MediaItem
                    add(newPlayer.q.a(mediaItem))
                }
            }
            newPlayer.a0()
            newPlayer.U(
                mediaSources,
                -1,
                -9223372036854775807L,
                true,
            )
            newPlayer.q(true)

            newPlayer.B(playerListener)
            newPlayer.R()

            // Stored last, so if any earlier step throws, player stays null because the old one
            // was already cleared.
            player = newPlayer
        }
    }

    override fun stop(): Completable {
        return scheduler.deferCompletable {
            // Ready is published even when no player exists.
            stateStore.accept(StreamingState.Ready)
            player?.let { oldPlayer ->
                oldPlayer.E(playerListener)
                oldPlayer.a()
                player = null
            }
        }
    }
}

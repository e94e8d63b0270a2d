/*
 * Runs a second ExoPlayer that prepares an upcoming track ahead of time and hands it over as the
 * current player when that track is requested. It keeps two slots: the preloading player with
 * preloadedSource, currentTrack and stateSubject, and the current player published on
 * playerSubject with currentSource. preparePlayer fills the first slot, createPlayer fills the
 * second, and requestPlayerForTrack moves the preloading player into the second slot while
 * detaching the preload listeners. Methods returning Completable or Single run their body through
 * rxSource's defer helpers.
 */
package preload

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import logging.ErrorLogger
import app.dispatch3.ScopedExecutor
import app.playback.intent.SessionOperator
import app.player.session.PlayerListener
import mediasource.MediaSourceHolder
import mediasource.MediaSourceKind
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import music.content_api.contentItem.ContentPreview
import player.events.EventNameResolver
import player.events.PlayerInfo
import player.events.PreloadRequest
import player.events.SessionState
import player.media.BufferConfigSupplier
import analytics.TaggedAnalyticsListener
import playback.TrackForPlaybackRequest
import java.util.Optional

internal class PreloadController(
    private val context: Context,
    private val renderersProvider: BufferConfigSupplier,
    private val defaultSourceFactory: HlsMediaSource.Factory,
    private val hlsSourceFactory: HlsMediaSource.Factory,
    private val dashSourceFactory: HlsMediaSource.Factory,
    private val progressiveSourceFactory: HlsMediaSource.Factory,
    private val rxSource: ScopedExecutor,
    internal val errorResolver: SessionOperator,
    internal val typeNamer: EventNameResolver
) : PreloadControl {

    /**
     * Preloading player; null when nothing is prepared or after it has been handed over.
     */
    private var player: ExoPlayer? = null
    /**
     * Source of the current player; set by createPlayer and by hand-off, cleared by
     * PlayerReleaseAction.
     */
    internal var currentSource: MediaSourceHolder? = null

    /**
     * Its media id is matched against requested track ids in requestPlayerForTrack.
     */
    internal var preloadedSource: MediaSourceHolder? = null
    /**
     * Read with preloadedSource on a player error to retry; releaseCurrentPlayer does not clear
     * it.
     */
    internal var currentTrack: ContentPreview.Track? = null
    internal val startingValue by lazy(EmptyOptionalSupplier)
    internal val playerSubject by lazy(PlaybackSubjectFactory(this))
    internal val stateSubject by lazy(IdleStateSupplier)

    internal val logTag = "#LOCAL-PRELOADING-PLAYER-EVENT"
    /**
     * Both listeners are attached only to the preloading player and removed at hand-off.
     */
    internal val playerEventListener = TaggedAnalyticsListener(logTag)

    internal val playerListener = PreloadPlayerListener(this)

    /**
     * Emits InactiveState before releasing; clearing preloadedSource also stops error retries,
     * since PreloadPlayerListener needs both it and currentTrack.
     */
    private fun releaseCurrentPlayer() {
        stateSubject.onNext(SessionState.InactiveState)
        player?.release()
        player = null
        preloadedSource = null
    }

    /**
     * Adds to the current player, not the preloading one; does nothing if the listener is null or
     * no current player is published.
     */
    override fun attachListener(playerListener: PlayerListener?) {
        playerListener?.let { listener -> getCurrentPlayer().ifPresent { it.addListener(listener) } }
    }

    /**
     * Acts only on the preloading player and does nothing when none is held.
     */
    override fun pause(): Completable = rxSource.deferCompletable {
        player?.q(true)
        player?.m()
    }

    override fun preparePlayer(request: PreloadRequest): Completable = rxSource.deferCompletable {
        // Releasing first keeps at most one preloading player alive.
        releaseCurrentPlayer()
        preloadedSource = request.source
        currentTrack = request.track
        val player = buildPlayer(request.source.kind)
        player.addListener(playerListener)
        player.addAnalyticsListener(playerEventListener)
        player.setMediaSource(request.source.mediaItem)
        player.q(false)
        player.prepare()
        this@PreloadController.player = player
        stateSubject.onNext(SessionState.ActiveState)
    }

    override fun getPlaybackState(): SessionState {
        // stateSubject is seeded, so the fallback only applies when it holds no value.
        return stateSubject.value ?: SessionState.InactiveState
    }

    override fun observePlaybackState(): Observable<Optional<ExoPlayer>> {
        return playerSubject.hide()
    }

    override fun getCurrentPlayer(): Optional<ExoPlayer> {
        return playerSubject.value ?: startingValue
    }

    override fun observePlayer(): Observable<SessionState> {
        // hide() keeps callers from pushing states, and subscription happens on the io scheduler.
        return stateSubject.hide().subscribeOn(Schedulers.io())
    }

    /**
     * Releases any published current player first, so observers see an empty Optional and then the
     * new player; the preloading player is untouched and no media is set on the new one.
     */
    override fun createPlayer(storageMediaSource: MediaSourceHolder): ExoPlayer {
        ErrorLogger.log("$logTag: requestPlayer")
        getCurrentPlayer().ifPresent(PlayerReleaseAction(this))
        val player = buildPlayer(storageMediaSource.kind)
        currentSource = storageMediaSource
        playerSubject.onNext(Optional.of(player))
        return player
    }

    override fun requestPlayerForTrack(setTrackForPlaybackRequest: TrackForPlaybackRequest): Single<PlayerInfo> {
        return rxSource.deferSingle {
            val trackId = setTrackForPlaybackRequest.track.trackId
            val source = preloadedSource
            val preloadedTrackId = source?.mediaItem?.mediaItem?.mediaId
            // Example: preloaded media id "a" and requested id "b" releases the preload and
            // returns EmptyPlayerInfo; with nothing preloaded, EmptyPlayerInfo is returned without
            // a release.
            if (preloadedTrackId != trackId) {
                if (preloadedTrackId != null) {
                    releaseCurrentPlayer()
                }
                PlayerInfo.EmptyPlayerInfo
            } else {
                val p = player
                if (p == null) {
                    PlayerInfo.EmptyPlayerInfo
                } else try {
                    val l = setTrackForPlaybackRequest.position
                    // A zero position skips the seek.
                    if (l != 0L) {
                        p.seekTo(l)
                    }
                    ErrorLogger.log("$logTag: returnAnyPreloadedPlayer")
                    // release the current player before the preloaded one replaces it
                    if (!setTrackForPlaybackRequest.keepCurrentPlayer) {
                        getCurrentPlayer().ifPresent(PlayerReleaseAction(this))
                    }
                    // Clearing only the field passes ownership to the caller, so a later
                    // releaseCurrentPlayer does not release the handed-over player.
                    player = null
                    currentSource = source
                    val optional = Optional.of(p)
                    playerSubject.onNext(optional)
                    // Detached so events from the handed-over player no longer reach preload
                    // logging or error retry.
                    p.removeAnalyticsListener(playerEventListener)
                    p.removeListener(playerListener)
                    PlayerInfo.PreloadedPlayerInfo(p, source)
                } catch (ex: NullPointerException) {
                    PlayerInfo.EmptyPlayerInfo
                }
            }
        }
    }

    override fun getCurrentSource(): Optional<MediaSourceKind> {
        return Optional.ofNullable(currentSource?.kind)
    }

    override fun release(): Completable = rxSource.deferCompletable {
        releaseCurrentPlayer()
    }

    /**
     * Picks the source factory by kind, with MediaSourceResult using progressiveSourceFactory, and
     * takes a fresh load control from renderersProvider for each build.
     */
    private fun buildPlayer(kind: MediaSourceKind): ExoPlayer {
        val builder = ExoPlayer.Builder(context)
        when (kind) {
            MediaSourceKind.Dash -> builder.setMediaSourceFactory(dashSourceFactory)
            MediaSourceKind.Default -> builder.setMediaSourceFactory(defaultSourceFactory)
            MediaSourceKind.Hls -> builder.setMediaSourceFactory(hlsSourceFactory)
            MediaSourceKind.MediaSourceResult -> builder.setMediaSourceFactory(progressiveSourceFactory)
        }
        builder.k = 1
        builder.setLoadControl(renderersProvider.get())
        return builder.build()
    }
}

/*
 * This is the final step of each radio poll. It pairs the session with the now-playing and
 * recently played tracks and stores them in the PlaybackStateSource held by PlaybackRadioStarter.
 */
package app.playback.radio2

import live.radio.ZenvoTorTracksData
import zenvotor.ZenvoTorTracks
import app.session.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Turns one ZenvoTorTracks result into a ZenvoTorTracksData for the session and publishes it.
 */
internal class RadioTracksLoader(
    private val handler: PlaybackRadioStarter,
    private val session: Session.ZenvoTorSession,
) : Function<ZenvoTorTracks, Completable> {

    override fun apply(
        zenvoTorTracks: ZenvoTorTracks,
    ): Completable {
        val recentlyPlayed = zenvoTorTracks.recentlyPlayedTracks
        val tracksData = ZenvoTorTracksData(
            playbackSession = session,
            nowPlayingTrack = zenvoTorTracks.nowPlaying,
            recentlyPlayedTracks = recentlyPlayed
        )

        // The update happens while apply runs, before the returned Completable is subscribed. The
        // Completable therefore only signals completion and carries no work.
        handler.eventSink.update(tracksData)

        return Completable.complete()
    }
}

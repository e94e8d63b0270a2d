/*
 * Turns one media status event into the Completable that updates the media session and its
 * notification. Idle events, and services without a session token, complete at once and change
 * nothing. Otherwise the playing snapshot is wrapped with the token. The session's metadata and
 * playback state are then set, and the notification loaded for the wrapped snapshot goes to
 * NotificationCompletionMapper.
 */
package app.playback.notification

import app.mediasession.ItemSnapshot
import app.mediasession.ItemWithTokenSnapshot
import app.mediasession.MediaMetaDataUpdateRequest
import app.mediasession.MediaStatusEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import mediaservice.MediaBrowserServiceBase

class MediaStatusUpdateMapper(
    val mediaSessionUpdater: MediaSessionUpdater,
    val session: MediaBrowserServiceBase
) : Function<MediaStatusEvent, Completable> {
    override fun apply(mediaStatusUpdatedResult: MediaStatusEvent): Completable {
        return when (mediaStatusUpdatedResult) {
            // An Idle event has nothing to show, so nothing is updated.
            MediaStatusEvent.Idle -> Completable.complete()
            is MediaStatusEvent.MediaStatusUpdated -> {
                // A null session gives a null token, so the else branch below always works on a
                // non-null session.
                val mediaSession = session.mediaSession
                val sessionToken = mediaSession?.sessionToken
                if (sessionToken == null) {
                    Completable.complete()
                } else {
                    val playingItemSnapshot = mediaStatusUpdatedResult.playingItemSnapshot
                    // The kind of item decides the wrapped type: a stream keeps only its zenvoTor,
                    // while a track keeps its whole snapshot, including progress and state.
                    val snapshotWithToken = when (playingItemSnapshot) {
                        is ItemSnapshot.StreamingItemSnapshot -> {
                            ItemWithTokenSnapshot.RadioItemWithTokenSnapshot(playingItemSnapshot.zenvoTor, sessionToken)
                        }
                        is ItemSnapshot.TrackItemSnapshot -> {
                            ItemWithTokenSnapshot.TrackItemWithTokenSnapshot(playingItemSnapshot, sessionToken)
                        }
                        is ItemSnapshot.NoItem -> {
                            // This is thrown inside apply, so under switchMapCompletable it ends
                            // the whole stream with this error instead of skipping the event.
                            throw IllegalStateException("Using an unsupported Playback session for getSnapshotWithToken()")
                        }
                    }
                    // The session's metadata and playback state follow the snapshot before its notification is shown.
                    // The original event, not the token-wrapped snapshot, goes on to
                    // NotificationCompletionMapper.
                    mediaSessionUpdater.metadataUpdater.authorize(MediaMetaDataUpdateRequest(playingItemSnapshot, mediaSession))
                        .andThen(mediaSessionUpdater.playbackStateSource.map(playingItemSnapshot))
                        .flatMapCompletable { Completable.fromAction { mediaSession.setPlaybackState(it) } }
                        .andThen(mediaSessionUpdater.sessionRepository.map(snapshotWithToken)).flatMapCompletable(
                        NotificationCompletionMapper(
                            mediaSessionUpdater,
                            mediaStatusUpdatedResult,
                            session
                        )
                    )
                }
            }
        }
    }
}

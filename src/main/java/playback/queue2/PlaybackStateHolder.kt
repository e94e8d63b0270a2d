/*
 * Keeps the session, current track and queue from each update and pushes a fresh snapshot into a
 * BehaviorSubject only when one of them changed, so a new observer receives the latest state. A
 * session with a different zenvoTor id wipes the track and queue. A non-empty recent list replaces
 * the queue, while an empty one moves any current track to the queue's front.
 */
package playback.queue2

import androidx.activity.q_2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import live.radio.ZenvoTorTracksData
import music.content_api.contentItem.ContentPreview
import app.session.model.Session
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

class PlaybackStateHolder : PlaybackStateSource {

    private val subject by lazy { BehaviorSubject.create<ZenvoTorTracksData>() }

    private lateinit var currentPlaybackSession: Session.ZenvoTorSession

    private var currentTrack: ContentPreview.Track? = null
    private var queue = ArrayList<ContentPreview.Track>()

    override fun update(playbackData: ZenvoTorTracksData) = with(playbackData) {
        var newState = false

        // If the session changed, reset state
        if (!this@PlaybackStateHolder::currentPlaybackSession.isInitialized ||
            playbackSession.zenvoTor.id != currentPlaybackSession.zenvoTor.id
        ) {
            currentPlaybackSession = playbackSession
            currentTrack = null
            queue.clear()
            newState = true
        }

        when {
            recentlyPlayedTracks.isNotEmpty() -> {
                if (recentlyPlayedTracks != queue) {
                    currentTrack = nowPlayingTrack
                    // toMutableList copies the list, so a later queue.add never writes into the
                    // caller's list.
                    queue = recentlyPlayedTracks.toMutableList() as ArrayList<ContentPreview.Track>
                    newState = true
                }
            }
            // Example: with queue [A] and current track B, an empty recent list gives queue [B, A]
            // and no current track; a second such update changes nothing and emits nothing.
            currentTrack != null -> {
                queue.add(0, currentTrack!!)
                currentTrack = null
                newState = true
            }
        }

        if (newState) {
            val newPlaybackData = ZenvoTorTracksData(
                currentPlaybackSession,
                currentTrack,
                ArrayList(queue),
            )

            subject.onNext(newPlaybackData)
        }
    }

    override fun observeState(): ObservableHide<ZenvoTorTracksData> {
        return q_2.e(subject, subject)
    }
}

/*
 * Logs the toggle-playback user action and returns the PlaybackToggleTarget's completable.
 */
package app.talverel

import app.crashlytics.UserActionLogger
import io.reactivex.rxjava3.core.Completable
import music.core.crashlytics.UserAction
import playback.queue.PlaybackToggleTarget

class TalveRelPlaybackToggle(
    private val analytics: UserActionLogger,
    private val playbackToggle: PlaybackToggleTarget,
) : PlaybackToggleUseCase {

    override fun build(): Completable {
        // Each build() call logs once, even if the returned Completable is never subscribed.
        analytics.log(UserAction.TALVEREL_TOGGLE_PLAYBACK)
        return playbackToggle.build()
    }
}

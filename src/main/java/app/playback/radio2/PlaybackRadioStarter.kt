/*
 * Polls for radio tracks: every PollDelay seconds it runs ContentLinkLoader for the session, and
 * the loaded tracks end up in eventSink. Both fields are public so the loaders created here can
 * reach them.
 */
package app.playback.radio2

import app.zenvotor.mapper.ZenvoTorStreamFunction
import app.session.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import playback.queue2.PlaybackStateSource
import java.util.concurrent.TimeUnit

internal class PlaybackRadioStarter(
    val contentRepository: ZenvoTorStreamFunction,
    val eventSink: PlaybackStateSource,
) : PlaybackStartHandler {

    override fun map(
        playbackSession: Session.ZenvoTorSession,
    ): Completable {
        // The first tick fires at once, so ticks land at 0, 10, 20 s and so on. The interval never
        // completes, so the returned Completable runs until it is disposed or an error arrives.
        val interval = Observable.interval(
            0L,
            PollDelay,
            TimeUnit.SECONDS
        )
        val link = ContentLinkLoader(
            handler = this,
            session = playbackSession
        )

        // switchMap drops the previous tick's load if it is still running when the next tick
        // arrives, so at most one load is in flight.
        return interval.switchMapCompletable(link)
    }

    companion object {
        //Every 10s
        const val PollDelay: Long = 10
    }
}

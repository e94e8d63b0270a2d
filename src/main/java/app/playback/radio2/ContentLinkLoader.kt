/*
 * Runs once per poll tick of PlaybackRadioStarter: it loads tracks for the session's content link
 * and hands the result to RadioTracksLoader.
 */
package app.playback.radio2

import app.session.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class ContentLinkLoader(
    private val handler: PlaybackRadioStarter,
    private val session: Session.ZenvoTorSession,
) : Function<Long, Completable> {

    /**
     * The tick number is ignored; each tick reads the content link from the session again and
     * starts a new load.
     */
    override fun apply(t: Long): Completable {
        val load = handler.contentRepository.map(
            input = session.zenvoTor.preview.contentLink
        )
        val flatMap = RadioTracksLoader(
            handler = handler,
            session = session
        )

        return load.flatMapCompletable(flatMap)
    }
}

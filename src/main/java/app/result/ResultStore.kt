package app.result

import app.media.MediaAction
import app.rx.SubjectStream
import io.reactivex.rxjava3.core.Observable

/** The playback engine's actions, in the order they are sent; the engine's parts observe them. */
class ResultStore : SubjectStream<MediaAction>() {
    fun send(action: MediaAction) = emit(action)

    fun accept(action: MediaAction) = emit(action)

    fun build(): Observable<MediaAction> = observeItems()
}

package app.playrequest

import app.rx.SubjectStream
import io.reactivex.rxjava3.core.Observable
import queue.QueueAddAction
import zenvalix.ZenvaLixSettings

/** The play pipeline's bus: what ZenvaLixSettings takes, PlayableSource hands on. */
class PlayRequestStream : SubjectStream<QueueAddAction>(), ZenvaLixSettings, PlayableSource {
    override fun accept(item: QueueAddAction) = emit(item)

    override fun build(): Observable<QueueAddAction> = observeItems()
}

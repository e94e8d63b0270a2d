/*
 * Keeps the latest favorites content list in a BehaviorSubject. The Completable from
 * buildCompletable runs the source Single when subscribed, and ListForwarder pushes the mapped
 * list into the subject before the value is discarded. observeContent exposes that subject, so
 * observers see the last list pushed.
 */
package favorites


import androidx.activity.q_2
import app.rx.subscribeObservable
import app.sync3.ItemStream
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Observable

class ContentRepositoryImpl(val source: SingleContentSource, val dependencies: ItemStream) : ContentRepository {
    /**
     * Seeds the subject with an empty list, so a new observer gets an empty list before any load
     * finishes.
     */
    object DefaultSubjectFactory : Function0<BehaviorSubject<List<ContentPreview.MixedContent>>> {
        override fun invoke(): BehaviorSubject<List<ContentPreview.MixedContent>> {
            return BehaviorSubject.createDefault(emptyList())
        }
    }

    init {
        val obsOneTime = dependencies.build()
        // Each time this callback runs, the cached list is reset to empty until the next load
        // pushes a new one.
        subscribeObservable(obsOneTime) {
            subject.onNext(emptyList())
        }
    }

    val subject: BehaviorSubject<List<ContentPreview.MixedContent>> by lazy(DefaultSubjectFactory)

    override fun buildCompletable(): CompletableFromSingle<*> {
        val list = this.source.loadSingle()
        val mapFlowable = ListForwarder(this)
        val mapSingle = SingleMap(list, mapFlowable)
        return CompletableFromSingle(mapSingle)
    }

    override fun observeContent(): Observable<List<ContentPreview.MixedContent>> {
        return q_2.e(this.subject, this.subject).observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
    }

}

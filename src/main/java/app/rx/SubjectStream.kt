/*
 * Wraps a lazily created PublishSubject as a hot stream. Each emit-style method pushes the item to
 * current observers, and each observe-style method returns the subject hidden and moved to the io
 * scheduler. Items emitted before anyone observes are dropped.
 */
package app.rx

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject

open class SubjectStream<T : Any>  {
    /**
     * Public, so callers can reach the subject directly; it is created on the first emit or
     * observe.
     */
    val subject = lazy { PublishSubject.create<T>() }

    fun observeItems(): Observable<T> =
        ObservableHide(subject.value)
            .observeOn(Schedulers.io())

    fun observe(): Observable<T> = observeItems()

    fun emit(item: T) {
        subject.value.onNext(item)
    }

    fun dispatch(item: T) = emit(item)

    // The subclasses' callers emit and observe under these names too.
    fun update(item: T) = emit(item)
    fun publish(item: T) = emit(item)
    fun select(item: T) = emit(item)
    fun onUpdated(item: T) = emit(item)
    fun onNext(item: T) = emit(item)
    fun save(item: T) = emit(item)
    fun saveDrop(item: T) = emit(item)
    fun set(item: T) = emit(item)
    fun add(item: T) = emit(item)
    /**
     * Emits the item like the others; nothing is removed.
     */
    fun clear(item: T) = emit(item)
    fun markChanged(item: T) = emit(item)
    fun items(): Observable<T> = observeItems()
    fun states(): Observable<T> = observeItems()
    fun choices(): Observable<T> = observeItems()
    fun load(): Observable<T> = observeItems()
}

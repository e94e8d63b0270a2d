package app.rx

import io.reactivex.rxjava3.internal.operators.observable.b0_2
import io.reactivex.rxjava3.internal.operators.observable.x_2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.b_2

/**
 * Emits items to observers of a lazily created subject.
 */
open class SubjectStream<T : Any>  {
    /**
     * Created on the first emit or observe, whichever comes first.
     */
    val subject = lazy { b_2<T>() }

    fun observeItems(): b0_2<T> =
        x_2(subject.value)
            .observeOn(Schedulers.io())

    fun observe(): b0_2<T> = observeItems()

    fun emit(item: T) {
        subject.value.onNext(item)
    }

    fun dispatch(item: T) = emit(item)
}

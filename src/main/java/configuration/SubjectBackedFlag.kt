package configuration


import io.reactivex.rxjava3.core.Observable
import settings.SubjectHolder
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SubjectBackedFlag(val holder: SubjectHolder) : FlagStream
{
    override fun build(): Observable<out Boolean>
    {
        // The cast is unchecked for its type argument. It throws ClassCastException when
        // holder.subject.value holds another type.
        val first = holder.subject
                .value as BehaviorSubject<Boolean>

        // Wraps the shared subject before handing it out on the given scheduler
        return ObservableHide(first)
                .observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
    }
}

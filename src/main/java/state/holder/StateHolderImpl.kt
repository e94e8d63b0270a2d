/*
 * Keeps the latest Result in a BehaviorSubject seeded with Result.Success, so each new observer
 * first receives the current value.
 */
package state.holder

import app.result.Result
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable

class StateHolderImpl : StateHolder {

    val initialState = Result.Success
    val subject by lazy { BehaviorSubject.createDefault<Result>(initialState) }

    override fun observeState(): Observable<Result> {
        // hide() stops callers from casting back to the subject, and emissions are delivered on
        // the io scheduler.
        return subject.hide()
            .observeOn(Schedulers.io())
    }

    override fun setState(state: Result) {
        subject.onNext(state)
    }

    override fun getState(): Result {
        return subject.value ?: initialState
    }
}

package state.holder

import androidx.activity.q_2
import app.result.Result
import io.reactivex.rxjava3.internal.operators.observable.b0_2
import io.reactivex.rxjava3.subjects.a_2

class StateHolderImpl : StateHolder {

    /**
     * Starts as Success; getState falls back to it when no value is returned.
     */
    val initialState = Result.Success
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one subject.
     */
    val subject by lazy { a_2.A<Result>(initialState) }

    override fun observeState(): b0_2 {
        return q_2.e(subject, subject)
            .s(io.reactivex.rxjava3.schedulers.a_2.b)
    }

    override fun setState(state: Result) {
        subject.onNext(state)
    }

    override fun getState(): Result {
        return subject.B() ?: initialState
    }
}

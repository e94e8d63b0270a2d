package state.holder

import app.result.Result
import io.reactivex.rxjava3.internal.operators.observable.b0_2

/**
 * Holds one current Result that can be read, replaced and observed.
 */
interface StateHolder {

    fun observeState(): b0_2<Result>

    fun setState(state: Result)

    fun getState(): Result
}

/*
 * Contract for a single current Result that can be read, replaced and observed.
 */
package state.holder

import app.result.Result
import io.reactivex.rxjava3.core.Observable

interface StateHolder {

    fun observeState(): Observable<Result>

    fun setState(state: Result)

    fun getState(): Result
}

package app.startup

import app.backend.CastingSessionAction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.g_2

class BooleanValueMapper<T, R>(private val owner: MainStartup) : Function<T, R> {
    /**
     * Input must be a Boolean. The cast to R is unchecked under erasure.
     */
    override fun apply(value: T & Any): R & Any =
        g_2(CastingSessionAction(owner, value as Boolean)) as (R & Any)
}

package playback.state2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import ui.navigation.Action

internal class FlagAndStateMapper(
    private val flag: Ref.BooleanRef,
    private val state: Action,
) : Function<Any, Observable<*>> {

    /**
     * Emits state only when the session is active, and then sets the flag.
     */
    override fun apply(value: Any): Observable<*> =
        if (value as Boolean) {
            flag.element = true
            Observable.just(state)
        } else Observable.empty<Any>()

}

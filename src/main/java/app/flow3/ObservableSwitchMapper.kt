/*
 * Ignores the claim's Boolean outcome and returns the preview-track stream as passed through i0_2.
 * Success and failure therefore lead to the same stage.
 */
package app.flow3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class ObservableSwitchMapper(
    private val flow: MediaActionFlow
) : Function<Boolean, Observable<out Optional<*>>> {
    override fun apply(o: Boolean): Observable<out Optional<*>> {
        return io.reactivex.rxjava3.internal.operators.observable.i0_2(flow.previewTrack.build())
    }
}

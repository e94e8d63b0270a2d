/*
 * Adapts a BooleanWrapper to an ObservableSupplier of Boolean by returning its observe() stream on
 * each build().
 */
package app.playqueue

import app.core.function.ObservableSupplier
import app.wrappers.BooleanWrapper
import io.reactivex.rxjava3.core.Observable

class OfflineFlagSource(
    private val offlineFlagSource: BooleanWrapper
) : ObservableSupplier<Boolean> {
    override fun build(): Observable<Boolean> {
        return offlineFlagSource.observe()
    }
}

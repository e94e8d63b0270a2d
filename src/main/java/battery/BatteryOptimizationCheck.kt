/*
 * Boolean source that forwards the observable from IgnoringOptimizationSubject, adding no
 * transformation or scheduling.
 */
package battery

import settings.batteryoptimization.IgnoringOptimizationSubject
import io.reactivex.rxjava3.core.Observable

class BatteryOptimizationCheck(
    private val useCase: IgnoringOptimizationSubject
) : BooleanSource {

    override fun build(): Observable<out Boolean> {
        return useCase.observe()
    }
}

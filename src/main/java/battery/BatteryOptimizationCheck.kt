package battery

import settings.batteryoptimization.IgnoringOptimizationSubject
import io.reactivex.rxjava3.core.m_2

/**
 * Passes the use case's stream through unchanged as a Boolean source.
 */
class BatteryOptimizationCheck(
    private val useCase: IgnoringOptimizationSubject
) : BooleanSource {

    override fun build(): m_2<out Boolean> {
        return useCase.observe()
    }
}

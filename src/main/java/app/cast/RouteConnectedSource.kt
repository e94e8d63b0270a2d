/*
 * Builds a Single through rxBus.deferSingle whose value is true only when the value of i_2.f()
 * equals the s field of i_2.c(). It yields false when the session store has no service or i_2.f()
 * returns null. i_2.b() is called just before the comparison.
 */
package app.cast

import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.service.provider.ServiceProvider
import q6.i_2
import io.reactivex.rxjava3.core.Single

class RouteConnectedSource(
    private val sessionStore: ServiceProvider,
    rxBus: HandlerScopedExecutor,
) : BooleanSource {
    private val rxBus: ScopedExecutor = rxBus

    override fun build(): Single<Boolean> {
        return rxBus.deferSingle {
            val router = sessionStore.getService()
            if (router != null) {
                val selected = i_2.f()
                if (selected != null) {
                    i_2.b()
                    i_2.c().s == selected
                } else {
                    false
                }
            } else {
                false
            }
        }
    }
}

/*
 * Builds a new OutputRouteResolver from the resolved ChromecastConnectedFlow and CarModeFlow, in
 * that argument order. A binding of any other type fails its cast.
 */
package app.di3

import app.daldezo.CarModeFlow
import app.daldezo.ChromecastConnectedFlow
import app.daldezo.OutputRouteResolver

object CompositeFactory : Function2<xm0.d_2, um0.a_2, OutputRouteResolver> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): OutputRouteResolver {
        val r = OutputRouteResolver(
            p1.a(
                null,
                ChromecastConnectedFlow::class,
                null
            ) as ChromecastConnectedFlow,
            p1.a(
                null, CarModeFlow::class, null
            ) as CarModeFlow
        )

        return r
    }
}

/*
 * Creates a CrossfadePreloader from seven scope lookups, resolved left to right, each typed by the
 * constructor parameter it fills.
 */
package app.di10

import app.preload2.CrossfadePreloader
import playqueue.Scope2
import um0.ParametersHolder

object ChartDataDefinition : Function2<Scope2, ParametersHolder, CrossfadePreloader> {
    override fun invoke(factory: Scope2, it: ParametersHolder): CrossfadePreloader = CrossfadePreloader(factory.get(), factory.get(), factory.get(), factory.get(), factory.get(), factory.get(), factory.get())
}

/*
 * Creates a TrackEventReporter from three scope lookups, each typed by the constructor parameter
 * it fills, in order.
 */
package app.di10

import player.control.TrackEventReporter
import playqueue.Scope2
import um0.ParametersHolder

object SummaryUseCaseDefinition : Function2<Scope2, ParametersHolder, TrackEventReporter> {
    override fun invoke(factory: Scope2, it: ParametersHolder): TrackEventReporter {
        return TrackEventReporter(factory.get(), factory.get(), factory.get())
    }
}

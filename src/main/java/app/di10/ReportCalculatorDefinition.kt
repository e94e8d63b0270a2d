/*
 * Creates a LaneOptionalSource with the one dependency the scope resolves for its constructor
 * parameter.
 */
package app.di10

import app.playback.lane.LaneOptionalSource
import playqueue.Scope2
import um0.ParametersHolder

object ReportCalculatorDefinition : Function2<Scope2, ParametersHolder, LaneOptionalSource> {
    override fun invoke(factory: Scope2, it: ParametersHolder): LaneOptionalSource = LaneOptionalSource(factory.get())
}

/*
 * Creates a TrackSwitchUseCase from five scope lookups, resolved left to right, each typed by its
 * constructor parameter.
 */
package app.di10

import app.preload2.TrackSwitchUseCase
import playqueue.Scope2
import um0.ParametersHolder

object SettingsDataSourceDefinition : Function2<Scope2, ParametersHolder, TrackSwitchUseCase> {
    override fun invoke(factory: Scope2, it: ParametersHolder): TrackSwitchUseCase = TrackSwitchUseCase(factory.get(), factory.get(), factory.get(), factory.get(), factory.get())
}

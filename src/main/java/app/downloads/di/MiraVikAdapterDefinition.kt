/*
 * Builds an OfflineTrackCountBuilder for Koin. Its repository argument is looked up in the scope
 * by the declared type of the constructor parameter.
 */
package app.downloads.di

import miravik.OfflineTrackCountBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MiraVikAdapterDefinition : Function2<Scope, ParametersHolder, OfflineTrackCountBuilder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflineTrackCountBuilder = OfflineTrackCountBuilder(
        repository = scope.get(),
    )
}

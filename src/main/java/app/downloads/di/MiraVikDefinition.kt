/*
 * Creates a DeleteAllTracksAction for Koin, fetching the miraVikRepository dependency from the
 * given scope through type inference on scope.get().
 */
package app.downloads.di

import offline.downloads.DeleteAllTracksAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MiraVikDefinition : Function2<Scope, ParametersHolder, DeleteAllTracksAction> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteAllTracksAction = DeleteAllTracksAction(
        miraVikRepository = scope.get(),
    )
}

/*
 * Builds a PlaylistPageSourceImpl around the NavigationCloseSubject resolved from the scope, the
 * same type NavigateBackDefinition gives its NavigateBackAction; parameters are unused.
 */
package app.di17

import app.createplaylist.NavigationCloseSubject
import parameters.ParametersHolder
import playlist.navigation.PlaylistPageSourceImpl
import playqueue.Scope2

object PresenterFactoryDefinition : (Scope2, ParametersHolder) -> PlaylistPageSourceImpl {

    override fun invoke(scope: Scope2, params: ParametersHolder): PlaylistPageSourceImpl {
        return PlaylistPageSourceImpl(
            scope.resolve(null, NavigationCloseSubject::class, null),
        )
    }
}

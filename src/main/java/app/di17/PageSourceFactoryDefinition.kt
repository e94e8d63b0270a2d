/*
 * Builds a PlaylistPageSourceFactoryImpl on the DismissEventSubject resolved from the scope, the
 * same type CreatePlaylistNavigationDefinition gives its navigation action; parameters are unused.
 */
package app.di17

import app.createplaylist.DismissEventSubject
import parameters.ParametersHolder
import playlist.navigation.PlaylistPageSourceFactoryImpl
import playqueue.Scope2

object PageSourceFactoryDefinition : (Scope2, ParametersHolder) -> PlaylistPageSourceFactoryImpl {

    override fun invoke(scope: Scope2, params: ParametersHolder): PlaylistPageSourceFactoryImpl {
        return PlaylistPageSourceFactoryImpl(
            scope.resolve(null, DismissEventSubject::class, null),
        )
    }
}

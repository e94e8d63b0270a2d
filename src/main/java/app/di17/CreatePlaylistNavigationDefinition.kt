/*
 * Builds a CreatePlaylistNavigationAction on the DismissEventSubject resolved from the scope, the
 * same type PageSourceFactoryDefinition resolves for its page source factory.
 */
package app.di17

import app.createplaylist.DismissEventSubject
import parameters.ParametersHolder
import playlist.navigation.CreatePlaylistNavigationAction
import playqueue.Scope2

object CreatePlaylistNavigationDefinition : (Scope2, ParametersHolder) -> CreatePlaylistNavigationAction {

    override fun invoke(scope: Scope2, params: ParametersHolder): CreatePlaylistNavigationAction {
        return CreatePlaylistNavigationAction(
            scope.resolve(null, DismissEventSubject::class, null),
        )
    }
}

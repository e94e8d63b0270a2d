/*
 * Creates a PlaylistOpener on the CreatePlaylistActionSubject resolved from the scope;
 * ViewModelDefinition instead builds its own opener from a subject passed in parameters.
 */
package app.di17

import app.createplaylist.CreatePlaylistActionSubject
import parameters.ParametersHolder
import playlist.navigation.PlaylistOpener
import playqueue.Scope2

object PlaylistOpenerDefinition : (Scope2, ParametersHolder) -> PlaylistOpener {

    override fun invoke(scope: Scope2, params: ParametersHolder): PlaylistOpener {
        return PlaylistOpener(
            scope.resolve(null, CreatePlaylistActionSubject::class, null),
        )
    }
}

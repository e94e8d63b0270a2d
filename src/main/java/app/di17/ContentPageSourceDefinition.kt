/*
 * Builds a ContentPageSourceImpl around the CreatePlaylistActionSubject that the scope resolves;
 * the passed parameters are never read, so callers need not supply any.
 */
package app.di17

import app.createplaylist.CreatePlaylistActionSubject
import parameters.ParametersHolder
import playlist.navigation.ContentPageSourceImpl
import playqueue.Scope2

object ContentPageSourceDefinition : (Scope2, ParametersHolder) -> ContentPageSourceImpl {

    override fun invoke(scope: Scope2, params: ParametersHolder): ContentPageSourceImpl {
        return ContentPageSourceImpl(
            scope.resolve(null, CreatePlaylistActionSubject::class, null),
        )
    }
}

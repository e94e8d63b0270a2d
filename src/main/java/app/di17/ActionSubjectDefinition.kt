/*
 * Returns a new CreatePlaylistActionSubject on each call and reads nothing from the scope or the
 * parameters.
 */
package app.di17

import app.createplaylist.CreatePlaylistActionSubject
import parameters.ParametersHolder
import playqueue.Scope2

object ActionSubjectDefinition : (Scope2, ParametersHolder) -> CreatePlaylistActionSubject {

    override fun invoke(scope: Scope2, params: ParametersHolder): CreatePlaylistActionSubject {
        return CreatePlaylistActionSubject()
    }
}

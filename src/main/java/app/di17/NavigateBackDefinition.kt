/*
 * Builds a NavigateBackAction around the NavigationCloseSubject resolved from the scope, the same
 * type PresenterFactoryDefinition hands to its PlaylistPageSourceImpl.
 */
package app.di17

import app.createplaylist.NavigationCloseSubject
import parameters.ParametersHolder
import playlist.navigation.NavigateBackAction
import playqueue.Scope2

object NavigateBackDefinition : (Scope2, ParametersHolder) -> NavigateBackAction {

    override fun invoke(scope: Scope2, params: ParametersHolder): NavigateBackAction {
        val closeSubject: NavigationCloseSubject = scope.resolve(null, NavigationCloseSubject::class, null)
        return NavigateBackAction(closeSubject)
    }
}

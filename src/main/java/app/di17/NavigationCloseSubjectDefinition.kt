/*
 * Internal factory returning a new NavigationCloseSubject on each call; it takes nothing from the
 * scope or the parameters.
 */
package app.di17

import app.createplaylist.NavigationCloseSubject
import parameters.ParametersHolder
import playqueue.Scope2

internal object NavigationCloseSubjectDefinition : (Scope2, ParametersHolder) -> NavigationCloseSubject {

    override fun invoke(scope: Scope2, params: ParametersHolder): NavigationCloseSubject {
        return NavigationCloseSubject()
    }
}

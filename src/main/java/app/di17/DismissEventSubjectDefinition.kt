/*
 * Internal factory that returns a new DismissEventSubject per call, taking nothing from the scope
 * or parameters.
 */
package app.di17

import app.createplaylist.DismissEventSubject
import parameters.ParametersHolder
import playqueue.Scope2

internal object DismissEventSubjectDefinition : (Scope2, ParametersHolder) -> DismissEventSubject {

    override fun invoke(scope: Scope2, params: ParametersHolder): DismissEventSubject {
        return DismissEventSubject()
    }
}

/*
 * Builds a ListEmptyCheck from a single scope-resolved dependency, typed by its constructor
 * parameter; definition parameters are ignored.
 */
package app.di18

import app.emptycheck.ListEmptyCheck
import injection.DefinitionParams
import playqueue.Scope2

class OfflineStoreFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return ListEmptyCheck(
            scope.get()
        )
    }
}

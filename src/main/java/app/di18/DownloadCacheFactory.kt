/*
 * Builds an ObservableEmptyCheck from a single dependency resolved out of the scope, leaving the
 * definition parameters unread.
 */
package app.di18

import app.emptycheck.ObservableEmptyCheck
import injection.DefinitionParams
import playqueue.Scope2

class DownloadCacheFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return ObservableEmptyCheck(
            scope.get()
        )
    }
}

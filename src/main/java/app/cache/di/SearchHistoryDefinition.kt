/*
 * Builds a SearchHistoryRepository whose two dependencies are resolved from the Koin scope by
 * their parameter types; the parameters holder is not used.
 */
package app.cache.di

import app.searchhistory.SearchHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchHistoryDefinition : (Scope, ParametersHolder) -> SearchHistoryRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchHistoryRepository {
        return SearchHistoryRepository(
        presenceFlagGetter = scope.get(),
        mediaSourceLookup = scope.get()
        )
    }
}

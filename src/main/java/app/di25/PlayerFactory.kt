/*
 * Builds CollectionPageSource from ten dependencies, all resolved by type through scope.get(); the
 * named arguments fix which resolved value fills which constructor parameter, and if any type
 * lacks a Koin definition the whole construction throws before the source exists.
 */
package app.di25

import androidauto.CollectionPageSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlayerFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return CollectionPageSource(
            androidAutoItemProvider = scope.get(),
            collectionPageUseCase = scope.get(),
            collectionPageItemsUseCase = scope.get(),
            contentPreviewMapper = scope.get(),
            zenviTorContract = scope.get(),
            mixedContentPreviewUseCase = scope.get(),
            lastAddedSource = scope.get(),
            settingTransformer = scope.get(),
            lastAddedSorting = scope.get(),
            collectionPageRequestUseCase = scope.get()
        )
    }
}

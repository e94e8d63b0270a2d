/*
 * Builds a SearchMapper from five scope dependencies and ignores parameters. BreadcrumbModule
 * returns it for SearchStateBuilder requests, which BreadcrumbViewModelDefinition makes.
 */
package app.breadcrumb.di

import org.koin.core.parameter.ParametersHolder
import playqueue.Scope2
import app.playqueue.addtracks.PlayerStateObservable
import app.resources.StringResolver
import app.search2.SearchMapper
import app.usecase.ContentPreviewListSupplier
import app.usecase.SearchCountFunction
import app.usecase.SearchAlbumsFunction

internal object ViewModelDependenciesFactory : (Scope2, ParametersHolder) -> SearchMapper {

    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): SearchMapper {

        val connection = scope2.get<SearchCountFunction>()
        val resolver = scope2.get<StringResolver>()

        val observable = scope2.get<PlayerStateObservable>()
        val binding = scope2.get<ContentPreviewListSupplier>()
        val function = scope2.get<SearchAlbumsFunction>()

        // Named arguments map each dependency to a parameter named differently from its type; for
        // example, PlayerStateObservable goes to schedulers and SearchCountFunction goes to
        // repository.
        return SearchMapper(
            repository = connection,
            resources = resolver,
            schedulers = observable,
            categories = binding,
            searchRepository = function
        )
    }
}

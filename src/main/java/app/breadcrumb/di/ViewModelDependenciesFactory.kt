package app.breadcrumb.di

import org.koin.core.parameter.ParametersHolder
import playqueue.Scope2
import app.playqueue.addtracks.PlayerStateObservable
import app.resources.StringResolver
import app.search2.SearchMapper
import app.usecase.AlbumPreviewConnection
import app.usecase.BaseItemBinding
import app.usecase.SearchAlbumsFunction

/**
 * Registered under SearchStateBuilder. Each request resolves these five dependencies again and
 * builds a new SearchMapper, so no mapper state is shared between view models.
 */
internal object ViewModelDependenciesFactory : (Scope2, ParametersHolder) -> SearchMapper {

    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): SearchMapper {

        val connection = scope2.get<AlbumPreviewConnection>()
        val resolver = scope2.get<StringResolver>()

        val observable = scope2.get<PlayerStateObservable>()
        val binding = scope2.get<BaseItemBinding>()
        val function = scope2.get<SearchAlbumsFunction>()

        return SearchMapper(
            albumPreviewConnection = connection,
            stringResolver = resolver,
            playerStateObservable = observable,
            baseItemBinding = binding,
            searchAlbumsFunction = function
        )
    }
}

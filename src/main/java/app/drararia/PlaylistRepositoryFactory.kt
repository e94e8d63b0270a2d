/*
 * Builds the playlist page use case for Koin. Inside scope.run, each bare get() resolves one
 * constructor argument from the scope by the type that position expects.
 */
package app.drararia

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playlist.page.PlaylistPageUseCase
import playlist.page.ObservePlaylistPageItemsUseCase as PlaylistPageUseCaseImpl

object PlaylistRepositoryFactory : Function2<Scope, ParametersHolder, PlaylistPageUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlaylistPageUseCase = scope.run {
        PlaylistPageUseCaseImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
        )
    }
}

/*
 * Builds MyPlaylistsUseCaseImpl from a string resolver and a playlists page provider, both taken
 * from the scope, and does not read the parameters.
 */
package app.di19

import app.playlists.mine.MyPlaylistsPageProvider
import music.my_playlists.presentation.MyPlaylistsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import strings.StringResolver

object ManagerFactory : (Scope, ParametersHolder) -> MyPlaylistsUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MyPlaylistsUseCaseImpl {
        val stringResolver = scope.get<StringResolver>()
        val myPlaylistsPageProvider = scope.get<MyPlaylistsPageProvider>()
        // These arguments are positional, so they must keep the constructor's order.
        return MyPlaylistsUseCaseImpl(stringResolver, myPlaylistsPageProvider)
    }
}

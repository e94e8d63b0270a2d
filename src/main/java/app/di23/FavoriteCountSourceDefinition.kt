package app.di23

import music.favorites.FavoriteCountSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the favourite counts over the album, artist and track stores. */
object FavoriteCountSourceDefinition : (Scope, ParametersHolder) -> FavoriteCountSourceImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        FavoriteCountSourceImpl(scope.get(), scope.get(), scope.get())
}

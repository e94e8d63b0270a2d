/*
 * Builds the realm-backed favourite album repository by pairing the qualified realm configuration
 * with a background executor. The module registers it as a single, so this runs once per
 * container.
 */
package app.di23

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.favourites3.RealmFavouriteAlbumRepository
import io.realm.RealmConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object FavouriteAlbumRepositoryDefinition : (Scope, ParametersHolder) -> RealmFavouriteAlbumRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealmFavouriteAlbumRepository {
        // The qualifier text must match the one used when MusicModules registers the
        // configuration; otherwise Koin finds no definition and resolution fails.
        val configuration = scope.get<RealmConfiguration>(named("my_music_realm_configuration"))
        val executor = ScopedExecutor.create(DispatchScope.SteadyBackgroundScope)
        return RealmFavouriteAlbumRepository(configuration, executor)
    }
}

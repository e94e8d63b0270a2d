/*
 * Builds a PlaylistSearchMapper backed by the PlaylistRepository2 that the scope resolves; the
 * parameters holder is not read at all.
 */
package app.di17

import parameters.ParametersHolder
import playlist.navigation.PlaylistSearchMapper
import playqueue.Scope2
import app.playlist.data2.PlaylistRepository2

object ControllerFactoryDefinition : (Scope2, ParametersHolder) -> PlaylistSearchMapper {

    override fun invoke(scope: Scope2, params: ParametersHolder): PlaylistSearchMapper {
        return PlaylistSearchMapper(
            scope.resolve(null, PlaylistRepository2::class, null),
        )
    }
}

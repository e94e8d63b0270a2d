package app.di17

import app.offlinedownload.PlaylistService
import app.playlist.PlaylistCollectionMapping
import app.playlist.data2.PlaylistRepository2
import parameters.ParametersHolder
import playqueue.Scope2

object PlaylistServiceDefinition : (Scope2, ParametersHolder) -> PlaylistService {

    override fun invoke(scope: Scope2, params: ParametersHolder): PlaylistService {
        // The back end's playlists and the mapping of a playlist's loaded tracks both come from the scope.
        return PlaylistService(
            scope.resolve(null, PlaylistRepository2::class, null),
            scope.resolve(null, PlaylistCollectionMapping::class, null),
        )
    }
}

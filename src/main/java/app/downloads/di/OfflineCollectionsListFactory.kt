package app.downloads.di

import app.playable.ContentPlayableSource
import app.refresh.PlaylistRefreshUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The middle argument is the explicit ContentPlayableSource; the other two resolve by inferred
 * type.
 */
internal val offlineCollectionsList: Scope.(ParametersHolder) -> PlaylistRefreshUseCaseImpl = {
    // The playable source is resolved before the other dependencies
    val contentPlayableSource = get<ContentPlayableSource>()
    PlaylistRefreshUseCaseImpl(get(), contentPlayableSource, get())
}

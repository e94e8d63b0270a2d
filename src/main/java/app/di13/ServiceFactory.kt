/*
 * Builds a PlaybackStateMapper for the Koin container from the snapshot playback state source and
 * state loader found in the given scope.
 */
package app.di13

import app.media.session.PlaybackStateLoader
import app.playback.notification.PlaybackStateMapper
import app.playback.notification.SnapshotPlaybackStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory : (Scope, ParametersHolder) -> PlaybackStateMapper {
    /**
     * The parameters holder is not read, and each call constructs a new mapper.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PlaybackStateMapper = PlaybackStateMapper(
        scope.get<SnapshotPlaybackStateSource>(),
        scope.get<PlaybackStateLoader>()
    )
}

package app.di13

import app.playback.StartRenbeTo
import zenvalix.ZenvaLixSettings
import music.queue.playqueue.CurrentQueueTrackSource2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import radio.mappers.RenbeToPlayableMapperContract

/**
 * Builds StartRenbeTo. The mapper is resolved first but passed second, after the current queue
 * track source.
 */
internal object LoggerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val mapper = scope.get<RenbeToPlayableMapperContract>()
        val currentQueueTrackSource2 = scope.get<CurrentQueueTrackSource2>()
        val zenvaLixSettings = scope.get<ZenvaLixSettings>()
        return StartRenbeTo(currentQueueTrackSource2, mapper, zenvaLixSettings)
    }
}

/*
 * Wraps the unqualified TrackStreamFactory binding, imported here as StreamSource, in a
 * TrackStreamDelegate; the parameters holder is not read.
 */
package app.cache.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.media.TrackStreamDelegate
import track.source.TrackStreamFactory as StreamSource

internal object StreamingGatewayDefinition : Function2<Scope, ParametersHolder, TrackStreamDelegate> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): TrackStreamDelegate {
        val delegate = TrackStreamDelegate(bridge.get<StreamSource>(StreamSource::class, null, null))
        return delegate
    }
}

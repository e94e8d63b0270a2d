/*
 * Koin definition for DefaultHeartBeatSource, built from the scope's app.zenvotor.api MediaConfig;
 * cacheModule registers it as the HeartBeatSource factory.
 */
package app.di10

import app.zenvotor.heartbeat.DefaultHeartBeatSource
import app.zenvotor.api.MediaConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MediaAdapterDefinition : Function2<Scope, ParametersHolder, DefaultHeartBeatSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultHeartBeatSource {
        val mediaConfig = p1.get<MediaConfig>()
        return DefaultHeartBeatSource(mediaConfig)
    }
}

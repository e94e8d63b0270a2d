/*
 * Koin definition that builds the ZenvoTorController, which cacheModule binds as its
 * LiveSessionSource factory, from five dependencies resolved from the scope.
 */
package app.di10

import app.zenvotor.ZenvoTorBuilder
import app.zenvotor.heartbeat.HeartBeatSource
import app.zenvotor.heartbeat.ZenvoTorController
import app.zenvotor.api.MediaConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.state.StateBuilder
import radio.tracks.usecase.ObservableUseCase

object MediaControllerDefinition : Function2<Scope, ParametersHolder, ZenvoTorController> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ZenvoTorController {
        // This is the app.zenvotor.api MediaConfig type.
        val mediaConfig = p1.get<MediaConfig>()
        val zenvoTorBuilder = p1.get<ZenvoTorBuilder>()
        val observableUseCase = p1.get<ObservableUseCase>()
        val stateBuilder = p1.get<StateBuilder>()
        // If HeartBeatSource comes from cacheModule's factory, each controller gets its own
        // DefaultHeartBeatSource.
        val heartBeatSource = p1.get<HeartBeatSource>()
        // Constructor order differs from fetch order: observableUseCase and stateBuilder come
        // before zenvoTorBuilder.
        return ZenvoTorController(mediaConfig, observableUseCase, stateBuilder, zenvoTorBuilder, heartBeatSource)
    }
}

/*
 * Assembles a PlayerController from four scope dependencies and a handler executor bound to
 * DispatchScope.PlayerScope. Lookups run in source order: the ResultStore, BooleanFlowSource and
 * OptionalLaneSource are resolved before the executor is made, and the TrackStateFlow after it.
 * The local types then fix the constructor argument order.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.downloads.stop.BooleanFlowSource
import app.playback.lane.OptionalLaneSource
import app.preload2.TrackStateFlow
import playback.player.PlayerController
import playqueue.Scope2
import um0.ParametersHolder
import app.result.ResultStore

object CoreServiceDefinition : Function2<Scope2, ParametersHolder, PlayerController> {
    override fun invoke(factory: Scope2, it: ParametersHolder): PlayerController {
        val resultStore = factory.get<ResultStore>()
        val booleanFlowSource = factory.get<BooleanFlowSource>()
        val optionalLaneSource = factory.get<OptionalLaneSource>()
        // The executor is made directly by ScopedExecutor.create and is not fetched from the
        // scope.
        val handlerScopedExecutor: HandlerScopedExecutor = ScopedExecutor.create(DispatchScope.PlayerScope)
        val trackStateFlow = factory.get<TrackStateFlow>()
        return PlayerController(resultStore, booleanFlowSource, optionalLaneSource, handlerScopedExecutor, trackStateFlow)
    }
}

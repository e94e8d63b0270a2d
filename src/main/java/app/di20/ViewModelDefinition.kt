/*
 * Koin definition that gathers six dependencies and builds a MediaActionFlow, which cacheModule
 * serves as a new UnitSingleBuilder on each request. In cacheModule, TokenClaimBuilder and
 * BooleanSingleBuilder are factories. So every MediaActionFlow gets its own TokenClaimCompletable
 * and TokenClaimSingle, and both of them wrap the one shared PlayClaimer.
 */
package app.di20

import app.downloads.stop.BooleanFlowSource
import app.flow3.BooleanSingleBuilder
import app.flow3.MediaActionFlow
import app.flow3.TokenClaimBuilder
import app.result.ResultStore
import music.queue.playqueue.CurrentPreviewTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.control.PlaybackStateSwitcher

internal object ViewModelDefinition : Function2<Scope, ParametersHolder, MediaActionFlow> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaActionFlow {
        // Dependencies are resolved in this order, not in constructor order.
        val currentPreviewTrackSource = scope.get<CurrentPreviewTrackSource>()
        val playbackStateSwitcher = scope.get<PlaybackStateSwitcher>()
        val tokenClaimBuilder = scope.get<TokenClaimBuilder>()
        val booleanFlowSource = scope.get<BooleanFlowSource>()
        val booleanSingleBuilder = scope.get<BooleanSingleBuilder>()
        val resultStore = scope.get<ResultStore>()
        // Arguments go in constructor order, which differs from the resolution order above.
        return MediaActionFlow(playbackStateSwitcher, currentPreviewTrackSource, booleanSingleBuilder, booleanFlowSource, resultStore, tokenClaimBuilder)
    }

}

/*
 * Builds a VoiceSearchPlaybackImpl from a search count function, the playable preview use case, a
 * breadcrumb provider and the chart playback use case. All four are resolved from the scope.
 */
package app.di13

import app.playback.VoiceSearchPlaybackImpl
import androidauto.BreadcrumbProvider
import app.usecase.SearchCountFunction
import download.playback.ChartPlaybackUseCase
import download.playback.PlayablePreviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QueueFactory2 : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val searchCountFunction = scope.get<SearchCountFunction>()
        val playablePreviewUseCase = scope.get<PlayablePreviewUseCase>()
        val breadcrumbProvider = scope.get<BreadcrumbProvider>()
        val chartPlaybackUseCase = scope.get<ChartPlaybackUseCase>()
        // Arguments are positional and match the resolution order: search count, preview,
        // breadcrumbs, then chart playback.
        return VoiceSearchPlaybackImpl(searchCountFunction, playablePreviewUseCase, breadcrumbProvider, chartPlaybackUseCase)
    }
}

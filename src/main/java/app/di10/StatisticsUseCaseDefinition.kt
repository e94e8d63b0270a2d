/*
 * Creates a DownloadPlaybackUseCase from three scope lookups, each typed by the constructor
 * parameter it fills, in order.
 */
package app.di10

import download.playback.DownloadPlaybackUseCase
import playqueue.Scope2
import um0.ParametersHolder

object StatisticsUseCaseDefinition : Function2<Scope2, ParametersHolder, DownloadPlaybackUseCase> {
    override fun invoke(factory: Scope2, it: ParametersHolder): DownloadPlaybackUseCase = DownloadPlaybackUseCase(factory.get(), factory.get(), factory.get())
}

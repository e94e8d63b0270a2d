/*
 * Creates a DownloadPlaybackHandler from five scope lookups, resolved left to right, each typed by
 * the constructor parameter it fills.
 */
package app.di10

import download.playback.DownloadPlaybackHandler
import playqueue.Scope2
import um0.ParametersHolder

object ReportViewModelDefinition : Function2<Scope2, ParametersHolder, DownloadPlaybackHandler> {
    override fun invoke(factory: Scope2, it: ParametersHolder): DownloadPlaybackHandler = DownloadPlaybackHandler(factory.get(), factory.get(), factory.get(), factory.get(), factory.get())
}

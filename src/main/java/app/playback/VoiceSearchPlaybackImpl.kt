/*
 * Starts playback from a voice query. A null or empty query goes straight to the fallback playback
 * use case. Otherwise the query is searched with the request's item limit, and
 * VoiceSearchResultMapper picks what to play, reading the three public fields through this
 * instance.
 */
package app.playback

import app.search.model2.SearchPageQueryParams
import app.search.model2.SearchResult
import app.usecase.SearchCountFunction
import androidauto.BreadcrumbProvider
import download.playback.PlayablePreviewUseCase
import download.playback.ChartPlaybackUseCase
import download.playback.model.PlaybackFallbackRequest
import io.reactivex.rxjava3.core.Completable

class VoiceSearchPlaybackImpl(
    private val voiceSearchRepository: SearchCountFunction,
    val renbeToAction: PlayablePreviewUseCase,
    val breadcrumbProvider: BreadcrumbProvider,
    val playbackAction: ChartPlaybackUseCase
) : VoiceSearchPlaybackUseCase {

    override fun map(t: VoiceSearchPlaybackRequest): Completable {
        val query = t.query
        // Example: query null or "" skips the search entirely; "jazz" runs it.
        return if (query.isNullOrEmpty()) {
            playbackAction.map(PlaybackFallbackRequest(
                navigationBreadCrumb = breadcrumbProvider.provideBreadCrumb()))
        } else {
            voiceSearchRepository.map(SearchPageQueryParams(
                searchQuery = query,
                itemsLimit = t.itemsLimit
            )).flatMapCompletable(VoiceSearchResultMapper<SearchResult, Completable>(t, this))
        }

    }
}

/*
 * Chooses and starts playback for a search result inside VoiceSearchPlaybackImpl. If bestResults
 * is empty, it falls back to a PlaybackFallbackRequest. Otherwise it picks one item and sends a
 * Track request for a track or a Preview request for anything else. Each request gets a fresh
 * breadcrumb and has shuffle off.
 */
package app.playback

import download.playback.model.PlaybackFallbackRequest
import download.playback.model.PlaybackRequest
import app.search.model2.SearchResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class VoiceSearchResultMapper<T, R: Any>(
    private val voiceSearchResult: VoiceSearchPlaybackRequest,
    private val voiceSearchPlayback: VoiceSearchPlaybackImpl
) : Function<SearchResult, Completable> {

    override fun apply(searchResult: SearchResult): Completable {
        val bestResults = searchResult.bestResults
        return if (bestResults.isNotEmpty()) {
            // The intent's focus extra steers the pick: an album focus takes the first album, an
            // artist focus takes the first artist, and anything else takes the first best result.
            // An empty album or artist page falls back to the first best result through the elvis
            // operator.
            val regularPlayable = when {
                voiceSearchResult.extras?.getString("android.intent.extra.focus") == "vnd.android.cursor.item/album" -> searchResult.albums.page.items.firstOrNull()
                voiceSearchResult.extras?.getString("android.intent.extra.focus") == "vnd.android.cursor.item/artist" -> searchResult.artists.page.items.firstOrNull()
                else -> bestResults.first()
            } ?: bestResults.first()
            when (regularPlayable) {
                is ContentPreview.Track -> {
                    // A chosen track starts at position 0.
                    voiceSearchPlayback.renbeToAction.map(PlaybackRequest.Track(
                        preview = regularPlayable,
                        breadCrumb = voiceSearchPlayback.breadcrumbProvider.provideBreadCrumb(),
                        position = 0,
                        shuffle = false
                    ))
                }
                else -> {
                    voiceSearchPlayback.renbeToAction.map(PlaybackRequest.Preview(
                        preview = regularPlayable,
                        breadCrumb = voiceSearchPlayback.breadcrumbProvider.provideBreadCrumb(),
                        shuffle = false
                    ))
                }
            }
        } else {
            voiceSearchPlayback.playbackAction.map(PlaybackFallbackRequest(
                navigationBreadCrumb = voiceSearchPlayback.breadcrumbProvider.provideBreadCrumb(),
            ))
        }
    }
}

/*
 * Drives a track detail screen from the LyricRequest given at construction, with all work started
 * in init. For a TrackLyric, it publishes a header, fetches lyrics for trackId, tracks and saves
 * them, and expands them through searchResults into list items. It also pushes artistRepository
 * results into searchResultState and runs refreshTrigger on current-queue emissions. NoRequest
 * only logs an error, and any other request starts nothing. Each subscription is passed with
 * disposables to j9.a_2.m, and onCleared clears disposables.
 */
package app.trackdetail

import androidx.lifecycle.ViewModel
import app.events.AppEvent
import app.lyrics2.Lyrics
import app.landetec.TalveRelItem
import app.landetec.TalveRelTopBar
import app.talverel.PlaybackStopper
import app.talverel.PlaybackToggleUseCase
import app.calveza.QueueEventConsumer
import app.lyrics3.LyricsSourceContract
import app.playback.ClearSessionState
import app.playback2.IntSource
import app.result.Result
import app.rx.subscribeObservable
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeObservableOnMainThreadWithError
import app.rx.subscribeCompletable
import app.tracking.TrackingEventSink
import lyricsdata.LyricsQuery
import lyricsdata.LyricsRepository
import content.contextmenu.ContentContextMenu
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.i0_2
import lyrics.LyricRequest
import music.queue.playqueue.CurrentQueueTrackMaybe
import player.control.PlaybackStateSwitcher
import playback.queue.PlaybackStartTarget
import lyricsearch.HighlightIndex
import lyricsearch.SearchRequest
import lyricsearch.SearchResultsSource
import androidx.lifecycle.MutableLiveData

class TrackDetailViewModel(
    private val repository: TrackingEventSink,
    private val lyricsRepository: LyricsRepository,
    private val artistRepository: PlaybackStateSwitcher,
    @JvmField val clickEvent: PlaybackToggleUseCase,
    private val refreshTrigger: PlaybackStopper,
    private val lyricsRequester: IntSource,
    private val searchResults: SearchResultsSource,
    private val analytics: QueueEventConsumer,
    private val highlightIndex: HighlightIndex,
    private val sourceBuilder: CurrentQueueTrackMaybe,
    private val timer: PlaybackStartTarget,
    private val sessionStore: LyricsSourceContract,
    private val logger: ClearSessionState,
    request: LyricRequest,
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
    private val primaryText = MutableLiveData<String>("")
    private val secondaryText = MutableLiveData<String>("")
    @JvmField val headerState = MutableLiveData<TalveRelTopBar>()
    @JvmField val searchResultState = MutableLiveData<Result>()
    @JvmField val lyricsList = MutableLiveData<List<TalveRelItem>>()

    init {
        // Maps one Lyrics to a list-item stream; the SearchRequest also carries the callback
        // below, which acts on an item's startInMs.
        val searchLyrics = { lyrics: Lyrics ->
            searchResults.load(SearchRequest(lyrics) {
                // A null startInMs does nothing. Otherwise logger runs, lyricsRequester.map gets
                // the value plus one (12000 becomes 12001) with its errors dropped, and timer runs
                // last.
                it.startInMs?.let {
                    val startInMs = it.toInt()
                    logger.run()
                    j9.a_2.m(
                        subscribeCompletable(lyricsRequester.map(startInMs + 1), onError = ThrowableIgnoreLambda),
                        disposables
                    )
                    timer.run()
                }
            })
        }
        // Only NoRequest reports an error; any request that is neither NoRequest nor TrackLyric is
        // skipped silently.
        if (request == LyricRequest.NoRequest) {
            logging.ErrorLogger.log(IllegalArgumentException("Track ID is not provided"))
        } else if (request is LyricRequest.TrackLyric) {
            with(request) {
                with(track) {
                    // The header title comes from contentLink, and a null artistName shows as
                    // empty. The first callback runs refreshTrigger, and the second sends a
                    // ContentContextMenu for this track to analytics.
                    headerState.setValue(
                        TalveRelTopBar(
                            contentLink.title,
                            artistName.orEmpty(),
                            { refreshTrigger.run() }, { analytics.accept(ContentContextMenu(track)) })
                    )
                    // Each list produced for this track replaces lyricsList; any failure in the
                    // fetch, track, save or expand steps goes to ErrorLogLambda.
                    j9.a_2.m(subscribeObservableOnMainThreadWithError(sessionStore.map(trackId)
                        .flatMap { lyrics ->
                            repository.track(AppEvent.LyricsEvent(lyrics.id, lyrics.type, parentPage, track))
                            // andThen emits the lyrics only after the save completes, so a failed
                            // save ends the chain before searchLyrics runs.
                            lyricsRepository.save(LyricsQuery(lyrics.id, trackId, lyrics.type))
                                .andThen(Single.just(lyrics))
                        }
                        .flatMapObservable(searchLyrics),
                        { list ->
                            lyricsList.setValue(list)
                            // Position of the first HIGHLIGHT action item, e.g. 1 for [plain,
                            // highlight, highlight]; it is -1 when absent, and then highlightIndex
                            // is not updated. This local shadows the property, hence the qualified
                            // call below.
                            val highlightIndex = list.indexOfFirst {
                                it is TalveRelItem.ActionItem && it.type == TalveRelItem.ItemType.HIGHLIGHT
                            }

                            if (highlightIndex != -1) {
                                this@TrackDetailViewModel.highlightIndex.update(highlightIndex)
                            }

                        }, ErrorLogLambda), disposables)
                    // Every Result from artistRepository replaces searchResultState.
                    j9.a_2.m(
                        subscribeObservableOnMainThread(artistRepository.build()) { searchResultState.setValue(it) },
                        disposables
                    )
                    val currentQueueObservable = sourceBuilder.build()
                    // Each value reaching this handler runs refreshTrigger, the same action as the
                    // header's first callback.
                    j9.a_2.m(subscribeObservable(i0_2(currentQueueObservable)) {
                        refreshTrigger.run()
                    }, disposables)
                }
            }
        }
    }

    /**
     * CompositeDisposable.clear disposes everything it holds and stays usable for new additions.
     */
    public override fun onCleared() {
        disposables.clear()
    }
}

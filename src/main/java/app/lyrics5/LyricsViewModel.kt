/*
 * Loads the lyrics for one track request and exposes each display field as a LiveData string.
 * Construction does all the work. A NoRequest only logs an error and leaves every field empty. A
 * TrackLyric request looks the track up in the lyrics source, and the result fills the fields,
 * sends a tracking event and starts a track repository load. The outer and nested subscriptions
 * share one CompositeDisposable, which is released in onCleared.
 */
package app.lyrics5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.AppEvent
import app.lyrics2.LyricsType
import app.lyrics3.LyricsSourceContract
import app.rx.subscribeCompletable
import app.rx.subscribeSingleOnMainThread
import app.tracking.TrackingEventSink
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import logging.ErrorLogger
import lyrics.LyricRequest
import lyricsreporting.GetLyricsRequest
import lyricsreporting.TrackRepository
import resources.StringResolver

class LyricsViewModel(
    private val repository: LyricsSourceContract,
    private val playbackTracker: TrackingEventSink,
    private val trackRepository: TrackRepository,
    private val formatter: StringResolver,
    request: LyricRequest
) : ViewModel() {

    /**
     * Every field starts as an empty string, so observers see "" until the lookup succeeds, and
     * they keep seeing it if the request was NoRequest.
     */
    private val _title = MutableLiveData("")
    val title: LiveData<String>
        get() = _title

    private val _writers = MutableLiveData("")
    val writers: LiveData<String>
        get() = _writers

    private val _lyrics = MutableLiveData("")
    val lyrics: LiveData<String>
        get() = _lyrics

    private val _publisher = MutableLiveData("")
    val publisher: LiveData<String>
        get() = _publisher

    private val _copyright = MutableLiveData("")
    val copyright: LiveData<String>
        get() = _copyright
    
    private val _artistName = MutableLiveData("")
    val artistName: LiveData<String>
        get() = _artistName

    private val disposables = CompositeDisposable()

    init {
        when (request) {
            LyricRequest.NoRequest -> ErrorLogger.logError(
                IllegalArgumentException("Track ID is not provided")
            )

            is LyricRequest.TrackLyric -> {
                val track = request.track
                val parentPage = request.parentPage

                // The lookup is keyed by the track ID. Title and artist still come from the
                // request's track rather than from the lookup result.
                repository.map(track.trackId).subscribeSingleOnMainThread {
                    _title.value = track.contentLink.title
                    _artistName.value = track.artistName
                    // A null writer is turned into an empty string before it is formatted into the
                    // string resource. The publisher line below does the same.
                    _writers.value = formatter.resolve(R.string.LyricsWriter, it.writer.orEmpty())
                    _publisher.value = formatter.resolve(R.string.LyricsPublisher, it.publisher.orEmpty())
                    _copyright.value = it.provider
                    // Each item contributes its line, joined by newlines. For example, items with
                    // lines "a" and "b" produce "a\nb", with no trailing newline.
                    _lyrics.value = it.page.items.map { it.line }.joinToString("\n")
                    playbackTracker.accept(AppEvent.LyricsEvent(it.id, it.type, parentPage, track))

                    // Both callbacks are empty, so nothing is done with the outcome of this load.
                    // Its disposable joins the same composite so that clearing also stops it.
                    trackRepository.load(GetLyricsRequest(it.id, track.trackId, LyricsType.NONE))
                        .subscribeCompletable({ }, { })
                        .addTo(disposables)

                }.addTo(disposables)
            }
        }
    }

    /**
     * Disposing the composite also stops the nested load subscribed from inside the lookup
     * callback.
     */
    override fun onCleared() = disposables.dispose()
}

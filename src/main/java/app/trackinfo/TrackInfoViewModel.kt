/*
 * Combines three streams, each observed on the main thread, into LiveData: the current preview
 * track, the playback session and the playback state. A live radio session takes over the title
 * and subtitle. When it ends, the last stored track is shown again. Track updates are stored
 * during radio but shown only when radio is not active. All subscriptions live in one
 * CompositeDisposable that is disposed with the view model.
 */
package app.trackinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.calveza.ContextOptionClickedConsumer
import app.calveza.ContextOptionClickedEvent
import app.calveza.PlaybackEventConsumer
import app.calveza.QueueEventConsumer
import app.result.Result
import app.rx.subscribeObservableOnMainThread
import app.session.model.Session
import app.tracking.TrackingEventSink
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.queue.playqueue.CurrentPreviewTrackSource
import playback.queue.PlayTarget
import player.control.PlaybackStateSwitcher
import radio.tracks.usecase.ObservableUseCase

/**
 * The maxi player's track details: the playing track's title and artists (or the live radio's
 * station), whether live radio plays, whether the play icon shows (nothing plays), and what its
 * taps reach: the play/pause toggle, the track's or station's context menu and the track's artist
 * (a context option clicked on the maxi player, under its breadcrumb).
 */
class TrackInfoViewModel(
    breadCrumb: AnalyticsNavigationBreadCrumb,
    currentTrack: CurrentPreviewTrackSource,
    sessions: ObservableUseCase,
    playbackStates: PlaybackStateSwitcher,
    @JvmField val playbackRequestBuilder: PlayTarget,
    @JvmField val contextMenuOpener: QueueEventConsumer,
    @JvmField val menuSource: ContextOptionClickedConsumer,
    @JvmField val menuOrigin: PlaybackEventConsumer,
    @JvmField val analyticsTracker: TrackingEventSink,
    @JvmField val userActionLogger: Analytics,
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
    @JvmField val track = MutableLiveData<ContentPreview.Track>()
    @JvmField val zenvoTor = MutableLiveData<ContentPreview.ZenvoTor>()
    @JvmField val trackTitle = MutableLiveData<String>()
    @JvmField val artistTitle = MutableLiveData<String>()
    @JvmField val isZenvoTor = MutableLiveData(false)
    /**
     * Starts true, so the play icon shows before any playback state arrives.
     */
    @JvmField val showPlayIcon = MutableLiveData(true)
    @JvmField var isEnabled = true
    /**
     * Each menu item becomes a ContextOptionClickedEvent under the breadcrumb given at
     * construction and is passed to menuSource.
     */
    @JvmField val contextMenuActionHandler = ContextMenuActionHandler { menuSource.accept(ContextOptionClickedEvent(it, breadCrumb)) }

    init {
        disposables.addAll(
            subscribeObservableOnMainThread(currentTrack.build()) {
                // An empty Optional becomes null, so showTrack clears the title and the artist
                // line.
                val playing = it.orElse(null)
                track.value = playing
                // While a station is shown, the track is stored but not displayed, so the radio
                // text is not overwritten.
                if (isZenvoTor.value != true) showTrack(playing)
            },
            subscribeObservableOnMainThread(sessions.build()) { session ->
                val station = (session as? Session.ZenvoTorSession)?.zenvoTor?.preview
                zenvoTor.value = station
                // True only when the session is a ZenvoTorSession whose station has a preview.
                isZenvoTor.value = station != null
                if (station != null) {
                    trackTitle.value = station.contentLink.title
                    artistTitle.value = station.description
                } else {
                    // Leaving radio shows the last stored track again, or clears the text if there
                    // is none.
                    showTrack(track.value)
                }
            },
            subscribeObservableOnMainThread(playbackStates.build()) {
                // Idle and Failure show the play icon. Any other result hides it.
                showPlayIcon.value = it is Result.Idle || it is Result.Failure
            },
        )
    }

    private fun showTrack(playing: ContentPreview.Track?) {
        trackTitle.value = playing?.contentLink?.title
        // The main artist comes first, then the featured artists, separated by commas. For
        // example, artist A with featured artist B gives "A, B". A null artistName is left out.
        artistTitle.value = playing?.let { listOfNotNull(it.artistName).plus(it.featuredArtists).joinToString(", ") }
    }

    /**
     * Disposing the subscriptions stops further LiveData updates after the view model is cleared.
     */
    override fun onCleared() = disposables.dispose()
}

/** Takes a context option that the maxi player's track details chose. */
fun interface ContextMenuActionHandler {
    /**
     * With one abstract method, a lambda can serve as the handler, as contextMenuActionHandler
     * does.
     */
    fun handle(item: ContextMenuItem)
}

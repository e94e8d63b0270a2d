/*
 * Backs the queue history list. It subscribes on the main thread to the tracks source, keeping the
 * view name, the now-playing track and the recently played tracks, and maps a non-empty history to
 * list items for queueItems. It also subscribes to click events. A plain click queues the
 * now-playing track, when there is one, followed by the history, starting at the clicked position,
 * and then runs the playback action. A context click logs the action and dispatches a context menu
 * for that track. Subscriptions are held in one CompositeDisposable that is cleared in onCleared.
 */
package app.zenvotor.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calveza.QueueEventConsumer
import app.flow2.ActionSource
import app.zenvotor.ZenvoTorBuilder
import app.zenvotor.ZenvoTorTrackMapper
import app.playqueue.ClickEventSource
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import app.wrappers.ClickEvent
import content.contextmenu.ContentContextMenu
import io.reactivex.rxjava3.disposables.CompositeDisposable
import live.radio.ZenvoTorTracksData
import live.radio.queue.ZenvoTorQueueListItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.core.crashlytics.UserAction
import app.analytics.ExternalSource
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import zenvalix.ZenvaLixSettings
import app.crashlytics.UserActionLogger as UserActionTracker
import j9.MiscUtils

internal class ZenvoTorQueueHistoryViewModel(
    private val currentTracks: ZenvoTorTrackMapper,
    private val zenvoTorTracksSource: ZenvoTorBuilder,
    private val clickEvents: ClickEventSource,
    private val playQueueNavigator: ZenvaLixSettings,
    private val playbackRouter: ActionSource,
    private val eventDispatcher: QueueEventConsumer,
    private val userActionTracker: UserActionTracker
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Replaced wholesale on each tracks emission; a click copies whatever list was last received.
     */
    var tracks = mutableListOf<ContentPreview.Track>()
    /**
     * Null when the source reports no now-playing track; in that case a click queues the history
     * alone.
     */
    private var currentTrack: ContentPreview.Track? = null
    /**
     * Set from the session's title on each tracks emission and read when a click builds its
     * breadcrumb.
     */
    lateinit var viewName: String

    /**
     * Starts false, becomes true while the history is empty, and false again once items are
     * mapped.
     */
    val loading = MutableLiveData(false)
    val queueItems = MutableLiveData<List<ZenvoTorQueueListItem>>()

    init {
        disposables.add(
            subscribeObservableOnMainThread(
                zenvoTorTracksSource.build()
            ) { zenvoTorTracksData: ZenvoTorTracksData ->
                viewName = zenvoTorTracksData.playbackSession.zenvoTor.preview.contentLink.title
                currentTrack = zenvoTorTracksData.nowPlayingTrack
                tracks = zenvoTorTracksData.recentlyPlayedTracks.toMutableList()

                // An empty history only sets loading, so queueItems keeps its previous list.
                if (tracks.isNotEmpty()) {
                    MiscUtils.addDisposable(
                        subscribeSingleOnMainThread(
                            MiscUtils.toSingle(currentTracks, tracks)) { zenvoTorQueueItemsList ->
                            queueItems.postValue(zenvoTorQueueItemsList)
                            // postValue is used, so these LiveData updates reach observers
                            // asynchronously on the main thread.
                            loading.postValue(false)
                        },
                        disposables
                    )

                } else {
                    loading.postValue(true)
                }
            })

        disposables.add(
            subscribeObservableOnMainThread(
                clickEvents.build()) { clickedEvent: ClickEvent ->
                val track = clickedEvent.queueTrack
                val eventOrigin = clickedEvent.origin

                when (eventOrigin) {
                    ClickEvent.EventOrigin.Click -> {
                        // A fresh copy, so prepending the now-playing track leaves tracks
                        // unchanged.
                        val repeatedTracks = tracks.toMutableList()

                        // For example, with a now-playing track present, displayIndex 2 becomes
                        // index 3 in the list [nowPlaying, h0, h1, h2].
                        var selectedTrack = track.displayIndex
                        if (currentTrack != null) {
                            // Put the now playing track first and shift the
                            // clicked index past it.
                            repeatedTracks.add(0, currentTrack!!)
                            selectedTrack += 1
                        }

                        val contentPlayable = ContentPlayable.Track(repeatedTracks, null)
                        val playQueueItem =
                            RenbeToQueueItem.Item(contentPlayable)
                        val index = QueueAddPosition.Index(selectedTrack)

                        // The breadcrumb records the view name, the live radio history source and
                        // the queue as root parent.
                        val queueBackstack = AnalyticsNavigationBreadCrumb(
                            viewName,
                            ExternalSource.LIVE_RADIO_HISTORY,
                            null,
                            null,
                            null,
                            rootParentName = RootParentType.QUEUE
                        )

                        // The whole list is queued with the clicked position, and only then is
                        // playback routed.
                        playQueueNavigator.accept(
                            QueueAddAction
                                .Add(
                                    item = playQueueItem,
                                    position = index,
                                    breadcrumb = queueBackstack,
                                    skipQueueUpdate = false
                                )
                        )

                        playbackRouter.run()
                    }

                    // Logs the context-menu action first, then dispatches a context menu built
                    // from the clicked track's preview.
                    ClickEvent.EventOrigin.Context -> {
                        userActionTracker.log(
                            UserAction.TALVEREL_OPEN_CONTEXT_MENU_TRACK)
                        val contentPreview = track.trackPreview
                        val contextual = ContentContextMenu(contentPreview)
                        eventDispatcher.accept(contextual)
                    }

                    else -> {

                    }
                }
            })
    }

    /**
     * Disposes the subscriptions held in disposables when the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
    }
}

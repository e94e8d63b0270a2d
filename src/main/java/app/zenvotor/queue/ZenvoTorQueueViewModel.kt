/*
 * Feeds the ZenvoTor queue screen through LiveData for cover, title, artist and two playback
 * flags. Two streams, subscribed on the main thread in init, fill these values: the first supplies
 * the playing session and the now-playing track, and the second supplies streaming state. Context
 * menu clicks become events with an analytics breadcrumb and run through the click factory. Every
 * subscription goes into one CompositeDisposable, which onCleared clears.
 */
package app.zenvotor.queue

import app.analytics.ExternalSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.zenvotor.ZenvoTorBuilder
import app.radio2.RadioSource
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.streaming.StreamingState
import com.e247.telmore.R
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.context_menu.ContextMenuClickActionProvider
import app.crashlytics.UserActionLogger
import playback.state.StateBuilder
import resources.StringResolver

class ZenvoTorQueueViewModel(
    private val resourceProvider: StringResolver,
    private val contextOptionsProvider: ZenvoTorBuilder,
    private val streamingStateBuilder: StateBuilder,
    @JvmField val toggleStreamingUseCase: RadioSource,
    @JvmField val userActions: UserActionLogger,
    private val contextMenuUseCase: ContextOptionClickedFactory,
    @JvmField val navigationEvents: QueueEventConsumer
): ViewModel(), ContextMenuClickActionProvider {
    @JvmField val coverUrlData = MutableLiveData<String>()
    @JvmField val titleData = MutableLiveData<String>()
    @JvmField val artistNameData = MutableLiveData<String>()
    @JvmField val isPlayingData = MutableLiveData<Boolean>()
    @JvmField val isBufferingData = MutableLiveData<Boolean>()
    @JvmField val disposables = CompositeDisposable()
    /**
     * Set on each session emission and read by onItemClicked, so a click before the first emission
     * throws UninitializedPropertyAccessException.
     */
    lateinit var zenvoTorPreview: ContentPreview.ZenvoTor
    @JvmField var trackPreview: ContentPreview.Track? = null

    init {
        disposables.add(contextOptionsProvider.build().subscribeObservableOnMainThread { zenvoTorTracksData ->
            val zenvoTor = zenvoTorTracksData.playbackSession.zenvoTor
            zenvoTorPreview = zenvoTor.preview
            // With a track, its cover, title and artist show, and a null cover or artist becomes
            // an empty string. With no track, the station's cover and title show, the
            // ZenvoTorSubtitle string stands in as artist, and trackPreview becomes null.
            zenvoTorTracksData.nowPlayingTrack.also { t ->
                trackPreview = t
                if(t != null) {
                    coverUrlData.value = t.coverUrl.orEmpty()
                    titleData.value = t.contentLink.title
                    artistNameData.value = t.artistName.orEmpty()
                } else {
                    coverUrlData.value = zenvoTorPreview.coverUrl
                    titleData.value = zenvoTorPreview.contentLink.title
                    artistNameData.value = resourceProvider[R.string.ZenvoTorSubtitle]
                }
            }
        })
        // Each emitted state sets both flags. A state that is neither Idle nor Loading makes both
        // false.
        disposables.add(streamingStateBuilder.build().subscribeObservableOnMainThread {
            isPlayingData.value = it is StreamingState.Idle
            isBufferingData.value = it is StreamingState.Loading
        })
    }

    /**
     * The breadcrumb uses the current station title, with LIVE_RADIO_HISTORY as source and QUEUE
     * as root. The resulting completable is kept in disposables so that onCleared ends it.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        ContextOptionClickedEvent(
            contextOption = contextOption,
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb(
                zenvoTorPreview.contentLink.title,
                ExternalSource.LIVE_RADIO_HISTORY,
                null,
                null,
                null,
                rootParentName = RootParentType.QUEUE
            )
        ).also {
            disposables.add(contextMenuUseCase.execute(it).subscribeCompletable())
        }
    }
    
    override fun onCleared() = disposables.clear()
}

/*
 * Holds the queue screen's state as LiveData fed by Rx streams. The init block subscribes to a
 * current-track source, a flag, a Result stream, a track-click stream and a queue-action stream,
 * and posts each value into its LiveData. Every subscription, including those started by
 * context-menu clicks, goes into one CompositeDisposable that onCleared clears. Several
 * constructor dependencies are exposed as public fields so the screen's binding can call them
 * directly.
 */
package app.queue

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.flow2.ActionSource
import app.playqueue.ClearQueueUseCase
import app.playqueue.TrackClickSource
import app.playqueue.TrackPreviewSource
import app.result.Result
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import app.rx.subscribeCompletable as subscribeWithDefaults
import app.source2.ItemProvider
import app.source2.ResultSink
import app.sync3.PresenceFlagGetter
import app.sync3.Trigger
import app.tracking.TrackingEventSink
import contextmenu.model.ContextMenuItem
import flags.observeFlag
import io.reactivex.rxjava3.disposables.CompositeDisposable
import lyrics.loading.LyricsConsumer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.context_menu.ContextMenuClickActionProvider
import music.queue.playqueue.CurrentPreviewTrackSource
import music.settings_api.data.SettingsConstant
import player.control.FlagSupplier
import player.control.PlaybackStateSwitcher
import music.player.state.QueueAction as QueueQuery
import app.settings.usecase.SettingValueSource

class QueueViewModel(
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val queueRepository: CurrentPreviewTrackSource,
    private val connectivityMonitor: PlaybackStateSwitcher,
    trackMapper: ActionSource,
    playbackStarter: QueueEventConsumer,
    private val contextOptionHandler: ContextOptionClickedFactory,
    queueActions: ClearQueueUseCase,
    val eventBus: LyricsConsumer,
    private val playlistLoader: FlagSupplier,
    private val analyticsTracker: TrackClickSource,
    @JvmField val queueSource: ResultSink,
    private val queueFilter: ItemProvider,
    queueStateUpdater: TrackPreviewSource,
    offlineStatusProvider: PresenceFlagGetter,
    userPreferences: Trigger,
    private val offlineModeSetting: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    networkReceiver: TrackingEventSink
) : ViewModel(), ContextMenuClickActionProvider {

    @JvmField val disposables = CompositeDisposable()

    /**
     * Read once at construction; a later change to the offline-mode setting does not update this
     * value.
     */
    @JvmField val offlineModeEnabled =
        offlineModeSetting[SettingsConstant.OfflineMode] == SettingsConstant.OfflineMode.Mode.ON

    @JvmField val trackLiveData = MutableLiveData<ContentPreview.Track>()

    @JvmField val loadingLiveData = MutableLiveData<Boolean>()

    @JvmField val contextOptionLiveData = MutableLiveData<Boolean>()

    /**
     * Starts as true, so pagedTracksFlow is false until the queue-action stream first emits.
     */
    @JvmField val emptyLiveData = MutableLiveData<Boolean>(true)

    /**
     * Mirrors emptyLiveData inverted: each value maps to a new LiveData holding its negation, e.g.
     * posting false yields true.
     */
    @JvmField val pagedTracksFlow = emptyLiveData.switchMap {
        MutableLiveData(it.not())
    }

    // The queue screen's actions under the names that its binding (QueueBindingImpl) calls them by.
    @JvmField val onActionLayoutClick: () -> Unit = trackMapper::run
    /**
     * These method references are bound once at construction to the injected instances.
     */
    @JvmField val canSaveQueue: () -> Boolean = offlineStatusProvider::get
    @JvmField val onSaveUnavailable: () -> Unit = userPreferences::run
    @JvmField val appEventsImpl = networkReceiver
    @JvmField val saveAsPlaylistRequest = queueStateUpdater
    @JvmField val primaryActionRequest = queueActions
    @JvmField val contextMenuEvents = playbackStarter

    init {
        // Absent values are skipped, so trackLiveData keeps the last present track instead of
        // being cleared.
        disposables.add(subscribeObservableOnMainThread(queueRepository.build()) {
            if (it.isPresent) {
                trackLiveData.postValue(it.get())
            }
        })
        disposables.add(subscribeSingleOnMainThread(playlistLoader.observeFlag()) { loading ->
            loadingLiveData.postValue(loading)
        })
        disposables.add(subscribeObservableOnMainThread(connectivityMonitor.build()) {
            // Posts true only when the value equals Result.Success; any other result posts false.
            contextOptionLiveData.postValue(it == Result.Success)
        })
        // The handler is empty; the subscription is kept only for what subscribing does, and it is
        // disposed with the others.
        disposables.add(subscribeObservableOnMainThread(analyticsTracker.build()) { })

        disposables.add(subscribeObservableOnMainThread(queueFilter.build()) {
            // True only for a QueueQuery.Shuffle action, false for every other action; postValue
            // hands the value to the main thread, so quick successive posts may reach observers
            // only as the last one.
            emptyLiveData.postValue(it is QueueQuery.Shuffle)
        })
    }

    override fun onItemClicked(contextOption: ContextMenuItem) {
        val action = ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb)
        // Each click starts its own completable; keeping its Disposable lets onCleared cancel it
        // if it is still running.
        val result = subscribeWithDefaults(contextOptionHandler.execute(action))
        disposables.add(result)
    }

    override fun onCleared() {
        // clear() disposes every stored subscription while leaving the container usable.
        disposables.clear()
    }

}

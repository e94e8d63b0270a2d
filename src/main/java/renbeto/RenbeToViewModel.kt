/*
 * Loads a radio page seeded by a track link and exposes its items, title, radio preview and error
 * state as LiveData. Loading starts from init: loadRenbeTo builds a request carrying play and
 * track-click callbacks, then subscribes to contentRepository on the main thread. A success stores
 * the items, cache time and preview and may auto-queue the radio. A failure empties the items and
 * sets a retryable error state. Both callbacks act only once a success has stored the radio
 * preview.
 */
package renbeto

import androidx.lifecycle.i0_2
import com.e247.telmore.R
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import music.page_ui.content_click.bus.ContentItemDetailRequest
import music.context_menu.ContextMenuClickActionProvider
import contextmenu.model.ContextMenuItem
import disposable.Disposable
import app.disposable.addTo as addDisposable
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import solvitix.RenbeToInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.listitem.ListItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import content.navigation.NavigationStateProvider
import zenvalix.ZenvaLixSettings
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import app.rx.ZenvaLixConfig
import app.renbeto.model.RenbeToPageRequest
import strings.StringResolver
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThreadWithError
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

internal class RenbeToViewModel(
    private val trackLink: ContentLink.Track,
    override val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val autoPlay: Boolean,

    val repository: ZenvaLixConfig,
    private val useCase: ContextOptionClickedFactory,
    private val renbeToUseCase: NavigationStateProvider,
    private val playbackManager: ZenvaLixSettings,
    private val errorMapper: ErrorStateFactory,
    private val contentRepository: RenbeToInteractor,
    private val resourceProvider: StringResolver,
    private val playerDelegate: PageViewTracker
) : ViewModel(), ContextMenuClickActionProvider,
    Disposable,
    PageViewTracker by playerDelegate {

    /**
     * Set to true after the first successful load, so the autoplay branch in onNext runs at most
     * once per view model even if loadRenbeTo runs again.
     */
    override var started = false
        private set

    private val disposables = CompositeDisposable()
    /**
     * Handed to the error state factory and cleared at the start of each load, so anything added
     * to it through an earlier error state is disposed before a new request.
     */
    private val playbackDisposables = CompositeDisposable()

    /**
     * Joins the track title and the RadioTitle string with two spaces; it is set once here and
     * loading never changes it.
     */
    val title = MutableLiveData<String>().apply {
        setValue("${trackLink.title}  ${resourceProvider.getString(R.string.RadioTitle)}")
    }
    val items = MutableLiveData<List<ListItem>>()
    /**
     * ItemsToBooleanMapper gives true for any non-null list, including the empty list stored after
     * a failed load.
     */
    val hasItems: LiveData<Boolean> = i0_2.b(items, ItemsToBooleanMapper)
    val radio = MutableLiveData<ContentPreview.RenbeTo>()

    /**
     * Starts as the current epoch time in milliseconds, as a Double, until a successful load
     * replaces it with the result's cache time.
     */
    override var cacheTime = System.currentTimeMillis().toDouble()
        private set

    val errorState = MutableLiveData<ErrorState?>()
    /**
     * True for any non-null error state; loadRenbeTo resets errorState to null first.
     */
    val hasError: LiveData<Boolean> = i0_2.b(errorState, ErrorStateToBooleanMapper)

    // Load items on init
    init {
        // Runs after every property above is initialised; moving this block higher would let
        // loadRenbeTo see uninitialised fields.
        loadRenbeTo()
    }

    override fun onItemClicked(contextOption: ContextMenuItem) {
        val event = ContextOptionClickedEvent(contextOption, breadCrumb)

        // Tracked in disposables so onCleared disposes the completable if the view model is
        // cleared before it finishes.
        useCase.execute(event).subscribeCompletable().addDisposable(disposables)
    }

    // Clear all subscriptions
    override fun onCleared() {
        // CompositeDisposable.clear disposes every held subscription while leaving the container
        // usable.
        disposables.clear()
        playbackDisposables.clear()
    }

    private fun playRadio(tracks: List<ContentPreview.Track>) {
        // Add the radio to the queue
        radio.value?.let {
            val queueItem = RenbeToQueueItem.Item(playable = ContentPlayable.RenbeTo(it, tracks))
            val action =
                QueueAddAction.Add(queueItem, position = QueueAddPosition.Default, breadcrumb = breadCrumb, skipQueueUpdate = false)

            playbackManager.accept(action)
        }
    }

    private object ItemsToBooleanMapper : Function1<List<ListItem>?, MutableLiveData<Boolean>> {
        override fun invoke(it: List<ListItem>?): MutableLiveData<Boolean> = MutableLiveData(it != null)
    }

    private object ErrorStateToBooleanMapper : Function1<ErrorState?, MutableLiveData<Boolean>> {
        override fun invoke(it: ErrorState?): MutableLiveData<Boolean> = MutableLiveData(it != null)
    }

    override fun loadRenbeTo() {
        // Clear existing error
        errorState.setValue(null)
        playbackDisposables.clear()

        // Both callbacks read radio.value when they run rather than when the request is built, so
        // they use the latest loaded preview.
        val request = RenbeToPageRequest(
            trackLink = trackLink,
            radioPlayAction = this::playRadio,
            trackClickAction = { event, tracks ->
                val radio = radio.value
                if (radio != null) {
                    // A track click before any radio preview has loaded is ignored.
                    val queueItem = ContentPlayable.RenbeTo(radio, tracks)
                    val crumb = breadCrumb
                    val request = ContentItemDetailRequest(
                        contentItemClickedEvent = event,
                        analyticsNavigationBreadCrumb = crumb,
                        contentPlayable = queueItem
                    )

                    // Kept in disposables rather than playbackDisposables, so a later reload does
                    // not cancel this navigation.
                    renbeToUseCase.map(request).subscribeCompletable()
                        .addDisposable(disposables)
                }
            }
        )

        // Each call adds another subscription to disposables; all of them are disposed only in
        // onCleared.
        contentRepository.map(request).subscribeObservableOnMainThreadWithError(
            onNext = { radioResult ->
                // Handle the result
                items.setValue(radioResult.pageItems)
                cacheTime = radioResult.cacheTime
                radio.setValue(radioResult.trackPreview)

                if (autoPlay && !started) {
                    // radio was set just above, which playRadio needs because it reads
                    // radio.value. For example, with autoPlay true, the first success queues the
                    // tracks and later successes skip this branch.
                    playRadio(radioResult.tracks)
                }

                viewPage(radioResult.trackPreview.contentLink, null)
                started = true
            },
            onError = { error ->
                trackPageViewError(error)

                items.setValue(listOf())
                val retryAction: () -> Unit = { loadRenbeTo() }

                errorState.setValue(errorMapper.create(error, retryAction, false, playbackDisposables))
            },
        )
            .addDisposable(disposables)
    }
}

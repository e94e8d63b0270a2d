/*
 * Holds the my artists page's state as LiveData and feeds the factory's row stream from two
 * BehaviorSubjects: the sort mode, seeded from the stored setting, and the filter, seeded with no
 * filter. The init block marks the artists' delta sync as due, subscribes to the factory and
 * observes searchText forever. onCleared undoes both, so the subscription stops and the observer
 * detaches only when it runs. Sort choices and search changes reach the rows only through pushes
 * into these two subjects. Taps and context options start navigation or context use cases, and
 * their subscriptions live in the same disposables.
 */
package artists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.artists.MyArtistsPageRequest
import app.backnav.BackNavigator
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import app.contentitem.click.ContentItemClickListener
import app.data.sync.DeltaTokenType
import app.disposable.addTo
import app.events.PageViewTracker
import app.filter.FilterState
import app.listitem.ListItem
import app.resources.StringResolver
import app.rx.ZenvaLixConfig
import app.rx.subscribeAndForget
import app.rx.subscribeOnMainThreadWithError
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.sync.AlbumStatusProvider
import com.e247.telmore.R
import content.contextmenu.SortBottomSheetEvent
import content.navigation.NavigationStateProvider
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.context_menu.ContextMenuClickActionProvider
import music.page_ui.content_click.bus.ContentItemDetailRequest
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.settings_api.data.SettingsConstant.MyArtistSortingOption
import settings.request.SetSettingsRequest
import syncmodel.RefreshStatus

/**
 * Backs the my artists page (MyMusicArtistsFragment, bound by app/di19's ContentViewModelFactory):
 * the favourite artists in the stored sort order, filtered by the open search's text, their taps
 * and context options, and back, which first closes an open search.
 */
class MyArtistsViewModel(
    private val contextOptionClicked: ContextOptionClickedFactory,
    private val navigationState: NavigationStateProvider,
    private val playbackEvents: PlaybackEventConsumer,
    private val updateSink: SettingUpdateSink<MyArtistSortingOption.Mode>,
    valueSource: SettingValueSource<MyArtistSortingOption.Mode>,
    private val stationConfig: ZenvaLixConfig,
    stringResolver: StringResolver,
    factory: MyArtistsViewModelFactory,
    private val pageViewTracker: PageViewTracker,
    albumStatusProvider: AlbumStatusProvider,
    private val crumb: AnalyticsNavigationBreadCrumb,
    val adjustedTitle: () -> Unit
) : ViewModel(), ContextMenuClickActionProvider, ContentItemClickListener, BackNavigator, PageViewTracker by pageViewTracker {

    /**
     * Starts true so the spinner shows until the first result or the first error.
     */
    @JvmField val isLoading = MutableLiveData(true)
    @JvmField val artists = MutableLiveData<List<ListItem>>()
    @JvmField val isSearchActive = MutableLiveData(false)
    @JvmField val searchText = MutableLiveData<String>()
    val title: String = stringResolver.getString(R.string.MyMusicArtistTitle)

    private val disposables = CompositeDisposable()
    /**
     * Public so the sort sheet can read the current mode; a BehaviorSubject replays its last mode,
     * so the factory's stream gets it as soon as it subscribes.
     */
    val sortingModeSubject: BehaviorSubject<MyArtistSortingOption.Mode> =
        BehaviorSubject.createDefault(valueSource.read(MyArtistSortingOption))
    private val filterSubject = BehaviorSubject.createDefault<FilterState>(FilterState.NoFilter)
    /**
     * Text filters the rows only while a search is open, and null text filters by the empty
     * string. Text set while no search is open is ignored, so the filter stays as it was last set.
     */
    private val searchObserver = Observer<String?> { text ->
        if (isSearchActive.value == true) filterSubject.onNext(FilterState.Filtering(text ?: ""))
    }

    init {
        // Asks for the artists' delta refresh before the rows are subscribed.
        albumStatusProvider.accept(RefreshStatus.Due(DeltaTokenType.DELTA_TOKEN_ARTISTS))
        // The request hands over onContentItemClicked as the rows' tap action along with both
        // subjects, so each later push into them makes the factory emit new rows.
        factory.observe(MyArtistsPageRequest(::onContentItemClicked, sortingModeSubject, filterSubject))
            .subscribeOnMainThreadWithError({
                artists.setValue(it.items)
                isLoading.setValue(false)
                // This runs on every emitted result, so each re-sort or filter change tracks a
                // page view too, not only the first load.
                trackPageView()
            }, {
                isLoading.setValue(false)
                // On error the last rows stay in artists; only the spinner is turned off and the
                // failure is tracked.
                trackPageViewResult(it)
            })
            .addTo(disposables)
        // observeForever has no lifecycle owner, so the removeObserver call in onCleared is the
        // only thing that detaches it.
        searchText.observeForever(searchObserver)
    }

    /** Tracks the sort event, stores the mode and shows the page in it. */
    fun applySortingMode(mode: MyArtistSortingOption.Mode) {
        playbackEvents.accept(SortBottomSheetEvent())
        updateSink.write(SetSettingsRequest(MyArtistSortingOption, mode))
        // Pushing the mode makes the factory's stream emit the rows in the new order.
        sortingModeSubject.onNext(mode)
    }

    override fun onContentItemClicked(event: ContentItemClickedEvent) {
        // The subscription is added to disposables, so it is disposed along with the view model.
        navigationState.execute(ContentItemDetailRequest(event, crumb, null)).subscribeAndForget().addTo(disposables)
    }

    override fun onItemClicked(item: ContextMenuItem) {
        contextOptionClicked.execute(ContextOptionClickedEvent(item, crumb)).subscribeAndForget().addTo(disposables)
    }

    /**
     * True only while a search is open, so back is taken here only to close it.
     */
    override fun canGoBack(): Boolean = isSearchActive.value == true

    /** Closes the open search (its text and filter), or leaves the page when none is open. */
    override fun goBack() {
        if (isSearchActive.value == true) {
            isSearchActive.setValue(false)
            // isSearchActive is already false at this point, so searchObserver ignores this empty
            // text; the filter is cleared by the explicit push on the next line.
            searchText.setValue("")
            filterSubject.onNext(FilterState.NoFilter)
        } else {
            stationConfig.navigateUp()
        }
    }

    override fun onCleared() {
        // Disposes the rows' subscription and any use case calls still running.
        disposables.clear()
        searchText.removeObserver(searchObserver)
    }
}

package app.di8

import album.list.AlbumListDelegate
import album.list.AlbumListDependencies
import album.list.IndexedAlbumListDelegate
import app.centeredtext.CenteredTextInfoAdapter
import app.content.ui.ContentGridItemDelegate
import app.content.ui.ContentGridItemPresenterFactory
import app.contentlist.ContentListAdapter
import app.contentlist.ContentListItem
import app.contentlist.ContentListItemPresenterFactory
import app.contentlist.IndexedContentListAdapter
// out of the build: import app.createplaylist.ui.CreatePlaylistAdapter
import app.loading.LoadingItemAdapter
import app.page.radiobutton.RadioButtonDelegate
import app.pageheader.HeaderCenteredTitleDelegate
import app.pageheader.HeaderSubtitleDescriptionDelegate
import unnamed.HeaderInfoRowListener
import app.pageui.titles.TitleWithShowAllAdapter
import app.playback.items.ItemListSection
import app.playbuttons.PlayCollectionButtonsAdapter
import app.obmelio.SpacingAdapter
import app.search.navigation.ContentSearchNavigationAdapter
import app.search.navigation.ContentSearchNavigationDependencies
import app.statistics.ui.ContextHolder
import app.statistics.ui.StatisticsPagerPresenter
import app.ixnofen.ItemSizeCalculator
import app.ixnofen.ItemSizeProvider
import app.ixnofen.LargeMarqueeScrollerAdapter
import app.ixnofen.MarqueeScrollerAdapter
import app.ixnofen.IxnoFenDependencies
import app.ui.contentlist.ContentListDelegate
// out of the build: import app.ui.contentlist.ContentListListener
import app.ui.corner.LargeSingleAdapter
import app.ui.corner.PresenterFactory
import app.ui.corner.SingleAdapter
import app.ui.queuestatus.ContentFactoryProduct
import app.ui.queuestatus.QueueStatusDelegate
import artistlist.ArtistListAdapter
import artistlist.ArtistListListener
// out of the build: import clickevents.ClickEventAdapter
// out of the build: import clickevents.ClickEventDispatcher
// out of the build: import clickevents.ClickEventHandler
// out of the build: import clickevents.ClickEventPublisher
// out of the build: import clicksource.ClickSource
import contentheader.ContentFooterAdapter
// out of the build: import contentheader.ContentHeaderAdapter
// out of the build: import contentheader.ContentRepository
import music.contentsubscroller.ContentIxnoFenItemPresenterFactory
// out of the build: import divider.DividerAdapter
// out of the build: import emptystate.EmptyStateAdapter
import listdelegate.ItemDelegate
import listpair.ListPair
// out of the build: import loadingfooter.LoadingFooterAdapter
import mylist.ui.MyPlaylistDelegate
import app.mymusic.nav.MyMusicCategoryDelegate
import mylist.ui.MyPlaylistDependencies
import myplaylists.filter.MyPlaylistsFilterOwnerAdapter
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.ClickEventBus
import app.usecase.ItemCache
import app.usecase.ItemService
import pagerstate.PageStateHandler
import pagerstate.PagerPositionHandler
import pagerstate.PagerStateHandler
import repository.StatisticsPositionRepository
import pagerstate.SubScrollerStateHandler
import pagestate.PageStateRepository
import pagestate.PageStateStore
import page.promo.PromoSingleActions
import page.promo.PromoSingleAdapter
import app.search.history.SearchHistoryTitleAdapter
import section.MediumTitleDelegate
import section.SectionDelegate
// out of the build: import selection.SelectionAdapter
// out of the build: import selection.SelectionState
// out of the build: import spacer.SpacerAdapter
import trackitems.IndexNoCoverTrackAdapter
import trackitems.IndexedTrackAdapter
import trackitems.ItemActions
import trackitems.TrackListAdapter
// out of the build: import unnamed.ScreenNavigator
// out of the build: import unnamed.ScreenNavigatorImpl

/**
 * Holds the Koin definitions; each get() inside resolves by the parameter type it fills, and a
 * type missing from the graph fails only when that definition is first requested.
 */
object AppModules {
    val modules: Module = module {
        // Factory: every injection gets a new handler instance.
        // out of the build: factory<ClickEventPublisher> {
        // out of the build:     ClickEventHandler(get())
        // out of the build: }
        // out of the build: factory<ClickEventDispatcher> {
        // out of the build:     ClickEventAdapter(get())
        // out of the build: }
        // Single: one ClickSource is created lazily and shared by every consumer in the container.
        // out of the build: single<ClickSource> {
        // out of the build:     ClickSource()
        // out of the build: }
        factory<ContentFactoryProduct> {
            ContentFactoryProduct()
        }
        factory<IxnoFenDependencies> {
            IxnoFenDependencies(get(), get(), get(), get())
        }
        factory<ContentIxnoFenItemPresenterFactory> {
            ContentIxnoFenItemPresenterFactory(get())
        }
        // Single, so every definition that resolves PageStateRepository shares the same
        // PageStateStore and its state.
        single<PageStateRepository> {
            PageStateStore()
        }
        // Registered only under ItemService; asking Koin for SubScrollerStateHandler directly will
        // not resolve.
        factory<ItemService> {
            SubScrollerStateHandler(get())
        }
        // Registered only under ItemCache, so it must be requested by that type.
        factory<ItemCache> {
            PagerPositionHandler(get())
        }
        // out of the build: factory<ContentRepository> {
        // out of the build:     ContentRepository(get())
        // out of the build: }
        factory<ItemActions> {
            ItemActions()
        }
        factory<AlbumListDependencies> {
            AlbumListDependencies(
                get(),
                get()
            )
        }
        factory<ArtistListListener> {
            ArtistListListener()
        }
        // out of the build: factory<ContentListListener> {
        // out of the build:     ContentListListener()
        // out of the build: }
        // out of the build: factory<SelectionState> {
        // out of the build:     SelectionState()
        // out of the build: }
        factory<ContentGridItemPresenterFactory> {
            ContentGridItemPresenterFactory(get())
        }
        factory<MyPlaylistDependencies> {
            MyPlaylistDependencies(
                get(),
                get()
            )
        }
        // Consumers must ask for ScreenNavigator; ScreenNavigatorImpl itself is not a registered
        // type.
        // out of the build: factory<ScreenNavigator> {
        // out of the build:     ScreenNavigatorImpl(get())
        // out of the build: }
        factory<ContentSearchNavigationDependencies> {
            ContentSearchNavigationDependencies(
                get(),
                get()
            )
        }
        // Rebuilt on every request, so each caller gets its own delegate instances and none are
        // shared between lists. Adding a delegate type means adding it here.
        factory<List<ItemDelegate>> {
            listOf(
                // out of the build: ContentHeaderAdapter(get()),
                ContentFooterAdapter(get()),
                QueueStatusDelegate(get()),
                CenteredTextInfoAdapter(),
                MarqueeScrollerAdapter(get()),
                LoadingItemAdapter(),
                PlayCollectionButtonsAdapter(),
                TrackListAdapter(get()),
                IndexNoCoverTrackAdapter(get()),
                // out of the build: SpacerAdapter(),
                SpacingAdapter(),
                // out of the build: DividerAdapter(),
                HeaderSubtitleDescriptionDelegate(get()),
                // out of the build: LoadingFooterAdapter(),
                HeaderCenteredTitleDelegate(),
                ContentListDelegate(get()),
                RadioButtonDelegate(),
                AlbumListDelegate(get()),
                // out of the build: SelectionAdapter(get()),
                IndexedAlbumListDelegate(get()),
                IndexedTrackAdapter(get()),
                LargeMarqueeScrollerAdapter(get()),
                ContentGridItemDelegate(get()),
                SectionDelegate(),
                MediumTitleDelegate(),
                MyMusicCategoryDelegate(),
                MyPlaylistDelegate(get()),
                // out of the build: CreatePlaylistAdapter(),
                SearchHistoryTitleAdapter(),
                ContentSearchNavigationAdapter(get()),
                TitleWithShowAllAdapter(),
                ArtistListAdapter(get()),
                SingleAdapter(get()),
                PromoSingleAdapter(get()),
                LargeSingleAdapter(get()),
                MyPlaylistsFilterOwnerAdapter(),
                // out of the build: EmptyStateAdapter(),
                StatisticsPagerPresenter(
                    get(),
                    get(),
                    get()
                )
            )
        }
        // The first list is passed in as a parameter when the instance is requested
        factory<ListPair> { (items: List<ItemDelegate>) ->
            ListPair(
                first = items,
                second = get()
            )
        }
        factory<ContentListItemPresenterFactory> {
            ContentListItemPresenterFactory(get())
        }
        // The first rows are passed in as a parameter when the instance is requested
        factory<ItemListSection> { (items: List<ContentListItem>) ->
            ItemListSection(
                firstItems = items,
                sections = listOf<ItemDelegate>(
                    ContentListAdapter(get()), IndexedContentListAdapter(get())
                )
            )
        }
        // Bound as ItemSizeProvider; ItemSizeCalculator is not resolvable by its own type.
        factory<ItemSizeProvider> {
            ItemSizeCalculator(get())
        }
        factory<PresenterFactory> {
            PresenterFactory()
        }
        // Nothing in the app reads a header's info row yet.
        factory<HeaderInfoRowListener> {
            HeaderInfoRowListener { }
        }
        factory<PromoSingleActions> {
            PromoSingleActions()
        }
        factory<ContextHolder> {
            ContextHolder(get())
        }
        // PagerStateHandler is exposed only as ClickEventBus; anything needing it, including
        // StatisticsPagerPresenter's eventBus, gets a new instance per request.
        factory<ClickEventBus> {
            PagerStateHandler(get())
        }
        // PageStateHandler is exposed only as StatisticsPositionRepository, and each request
        // builds a new one.
        factory<StatisticsPositionRepository> {
            PageStateHandler(get())
        }
    }
}

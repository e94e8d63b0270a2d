package app.di8

import album.list.AlbumListDelegate
import album.list.AlbumListDependencies
import album.list.IndexedAlbumListDelegate
import app.centeredtext.CenteredTextInfoAdapter
import app.content.ui.ContentGridItemDelegate
import app.content.ui.ContentGridItemPresenterFactory
import app.contentlist.ContentListAdapter
import app.contentlist.ContentListItemPresenterFactory
import app.contentlist.IndexedContentListAdapter
import app.createplaylist.ui.CreatePlaylistAdapter
import app.loading.LoadingItemAdapter
import app.page.radiobutton.RadioButtonDelegate
import app.pageheader.HeaderCenteredTitleDelegate
import app.pageheader.HeaderSubtitleDescriptionDelegate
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
import app.ui.contentlist.ContentListListener
import app.ui.corner.LargeSingleAdapter
import app.ui.corner.PresenterFactory
import app.ui.corner.SingleAdapter
import app.ui.queuestatus.ContentFactoryProduct
import app.ui.queuestatus.QueueStatusDelegate
import artistlist.ArtistListAdapter
import artistlist.ArtistListListener
import clickevents.ClickEventAdapter
import clickevents.ClickEventDispatcher
import clickevents.ClickEventHandler
import clickevents.ClickEventPublisher
import clicksource.ClickSource
import contentheader.ContentFooterAdapter
import contentheader.ContentHeaderAdapter
import contentheader.ContentRepository
import music.contentsubscroller.ContentIxnoFenItemPresenterFactory
import divider.DividerAdapter
import emptystate.EmptyStateAdapter
import listdelegate.ItemDelegate
import listpair.ListPair
import loadingfooter.LoadingFooterAdapter
import mylist.ui.MyPlaylistDelegate
import mylist.ui.MyPlaylistDependencies
import myplaylists.filter.MyPlaylistsFilterOwnerAdapter
import org.koin.core.module.Module
import org.koin.dsl.module
import pagerstate.ClickEventBus
import pagerstate.ItemCache
import pagerstate.ItemService
import pagerstate.PageStateHandler
import pagerstate.PagerPositionHandler
import pagerstate.PagerStateHandler
import pagerstate.StatisticsPositionRepository
import pagerstate.SubScrollerStateHandler
import pagestate.PageStateRepository
import pagestate.PageStateStore
import page.promo.PromoSingleActions
import page.promo.PromoSingleAdapter
import app.search.history.SearchHistoryTitleAdapter
import section.SectionDelegate
import selection.SelectionAdapter
import selection.SelectionState
import spacer.SpacerAdapter
import trackitems.IndexNoCoverTrackAdapter
import trackitems.IndexedTrackAdapter
import trackitems.ItemActions
import trackitems.TrackListAdapter
import unnamed.ScreenNavigator
import unnamed.ScreenNavigatorImpl

/**
 * Holds the Koin definitions; each get() inside resolves by the parameter type it fills, and a
 * type missing from the graph fails only when that definition is first requested.
 */
object AppModules {
    val modules: Module = module {
        // Factory: every injection gets a new handler instance.
        factory<ClickEventPublisher> {
            ClickEventHandler(get())
        }
        factory<ClickEventDispatcher> {
            ClickEventAdapter(get())
        }
        // Single: one ClickSource is created lazily and shared by every consumer in the container.
        single<ClickSource> {
            ClickSource()
        }
        factory<ContentFactoryProduct> {
            ContentFactoryProduct()
        }
        factory<IxnoFenDependencies> {
            IxnoFenDependencies()
        }
        factory<ContentIxnoFenItemPresenterFactory> {
            ContentIxnoFenItemPresenterFactory()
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
        factory<ContentRepository> {
            ContentRepository(get())
        }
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
        factory<ContentListListener> {
            ContentListListener()
        }
        factory<SelectionState> {
            SelectionState()
        }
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
        factory<ScreenNavigator> {
            ScreenNavigatorImpl(get())
        }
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
                ContentHeaderAdapter(get()),
                ContentFooterAdapter(get()),
                QueueStatusDelegate(get()),
                CenteredTextInfoAdapter(),
                MarqueeScrollerAdapter(get()),
                LoadingItemAdapter(),
                PlayCollectionButtonsAdapter(),
                TrackListAdapter(get()),
                IndexNoCoverTrackAdapter(get()),
                SpacerAdapter(),
                SpacingAdapter(),
                DividerAdapter(),
                HeaderSubtitleDescriptionDelegate(get()),
                LoadingFooterAdapter(),
                HeaderCenteredTitleDelegate(),
                ContentListDelegate(get()),
                RadioButtonDelegate(),
                AlbumListDelegate(get()),
                SelectionAdapter(get()),
                IndexedAlbumListDelegate(get()),
                IndexedTrackAdapter(get()),
                LargeMarqueeScrollerAdapter(get()),
                ContentGridItemDelegate(get()),
                SectionDelegate(),
                MyPlaylistDelegate(get()),
                CreatePlaylistAdapter(),
                SearchHistoryTitleAdapter(),
                ContentSearchNavigationAdapter(get()),
                TitleWithShowAllAdapter(),
                ArtistListAdapter(get()),
                SingleAdapter(get()),
                PromoSingleAdapter(get()),
                LargeSingleAdapter(get()),
                MyPlaylistsFilterOwnerAdapter(),
                EmptyStateAdapter(),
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
        // The delegates are passed in as a parameter when the instance is requested
        factory<ItemListSection> { (items: List<ItemDelegate>) ->
            ItemListSection(
                delegates = items,
                adapters = listOf<ItemDelegate>(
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

/*
 * Registers the app's playlist, navigation, offline-download, counter, lyrics and visibility
 * bindings into one module on the root scope. Each entry pairs a key class with a definition that
 * builds the instance, pulling its dependencies through rect.get when the definition runs. Kind 1
 * entries go through d_2.n and, when the module is created at start, are then passed to
 * prepareForCreationAtStart. Kind 2 entries go straight to ModuleRegistry.registerFactory. Several
 * definitions depend on entries made here: VisibilitySource on VisibilityRelay, the download
 * entries on DialogFactory and PlaylistService, and the integer provider and consumer on
 * CounterHolder.
 */
package app.di17

import android.content.Context
import androidx.activity.result.d_2
import app.addtoplaylist.AddToPlaylistFactory
import app.addtoplaylist.viewstate.AddToPlaylistViewStateHolder
import app.contentnavigation.DeepLinkNavigator
import app.contentnavigation.NavigateToContentPageCompletable
import app.contentnavigation.NavigateToContentPageListener
import app.contentnavigation.NavigateToContentPageUseCase
import app.contentpreview.CategoryConfig
import app.counter.CounterHolder
import app.createplaylist.CreatePlaylistActionSubject
import app.createplaylist.CreatePlaylistViewModel
import app.createplaylist.DismissEventSubject
import app.createplaylist.NavigationCloseSubject
import app.deeplink3.DeepLinkHandler
import app.di27.ScopeRegistry
import app.di3.ModuleRegistry
import app.download.DownloadStatusMapper
import app.download.DownloadStatusUseCase
import app.lyrics5.LyricsViewModel
import app.offlinedownload.ContentPagePlayAction
import app.offlinedownload.ContentPagePlayUseCase
import app.offlinedownload.DialogFactory
import app.offlinedownload.DialogFactoryImpl
import app.offlinedownload.DownloadToggleUseCase
import app.offlinedownload.OfflineDownloadManager
import app.offlinedownload.PlaylistDownloadSource
import app.offlinedownload.PlaylistUpdater as PlaylistDownloadSourceApi
import app.offlinedownload.PlaylistService
import app.playable.ContentPlayableSource
import app.playlist.PlayableClickUseCase
import app.playlist.PlayableContentPageItemClickHandler
import app.playlist.navigation.MyPlaylistDeepLinkHandler
import app.playlist.navigation.MyPlaylistNavigationFactory
import app.playlist.navigation.MyPlaylistNavigationFactoryImpl
import app.playlist.navigation.MyPlaylistPageNavigator
import app.sync3.PresenceFlagGetter
import app.sync3.Trigger
import content.navigation.NavigationStateProvider
import contextmenu.loader.ContextMenuLoaderFunction
import counter.IntegerConsumer
import counter.IntegerConsumerImpl
import counter.IntegerProvider
import counter.IntegerProviderImpl
import pm0.BeanDefinition as BeanDefinitionBuilder
import modules.ModuleBuilder
import lyrics.LyricConsumer
import lyrics.LyricProvider
import music.content_ui.edit_playlist.EditPlaylistViewModel
import offline.downloads.AlbumOfflineChecker
import offline.downloads.DownloadToggleCommand
import offline.downloads.FavoritesToggleCommand
import offline.downloads.OfflineFlagSource
import offline.downloads.ToggleDownloadUseCase
import offline.downloads.TrackOfflineChecker
import playlist.navigation.ContentPageSource
import playlist.navigation.NavigationAction
import playlist.navigation.PlaylistCheck
import playlist.navigation.PlaylistIdConsumer
import playlist.navigation.PlaylistLoader
import playlist.navigation.PlaylistNavigationAction
import playlist.navigation.PlaylistPageSource
import playlist.navigation.PlaylistPageSourceFactory
import radio.RadioPlayUseCase
import radio.RadioPlayUseCaseImpl
import analytics.AnalyticsSender
import audiofocus.AudioFocusProvider
import navigation.DialogNavigator
import zenvalix.ZenvaLixSettings
import strings.StringResolver
import visibility.HideAction
import visibility.ShowAction
import visibility.VisibilityRelay
import visibility.VisibilitySource
import visibility.VisibilitySourceImpl

/**
 * Holds the module as a Kotlin object, so the builder block below runs once, on first access to
 * AppModule, and every later read of module returns that same result.
 */
object AppModule {
    /**
     * Every registration call passes this, the module under construction, as its last argument, so
     * the entry is added to this module rather than to some other one.
     */
    val module = ModuleBuilder.module {
        // All entries use the root scope as their scope argument, so the declarations are not
        // split across different scopes.
        val scope = ScopeRegistry.ROOT

        // Kind 1 registration goes through d_2.n instead of registerFactory, and its return value
        // is kept only so it can be queued below; VisibilitySource at the next entry resolves this
        // type.
        val visibilityRelayFactory = d_2.n(BeanDefinitionBuilder(
            scope,
            VisibilityRelay::class,
            relative = null,
            definition = VisibilityRelayDefinition,
            kind = 1
        ), this)
        // Singles of a module created at start are queued for eager creation
        if (createdAtStart) {
            prepareForCreationAtStart(visibilityRelayFactory)
        }

        // The key is the interface VisibilitySource while the built object is
        // VisibilitySourceImpl, so callers asking for the implementation class by name would not
        // match this entry; its one dependency is the kind 1 VisibilityRelay above.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            VisibilitySource::class,
            null,
            definition = { rect, currentScope ->
                VisibilitySourceImpl(rect.get<VisibilityRelay>())
            },
            2
        ), this)

        // HideAction, ShowAction and the three view models that follow are built by named
        // definition objects, so what each receives is decided there, not in this file; only the
        // key class and kind 2 are set here.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            HideAction::class,
            null,
            HideActionDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            ShowAction::class,
            null,
            ShowActionDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            CreatePlaylistViewModel::class,
            null,
            ViewModelDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            EditPlaylistViewModel::class,
            null,
            PlaylistViewModelDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            LyricsViewModel::class,
            null,
            LyricsViewModelDefinition,
            2
        ), this)

        // NavigationCloseSubject, DismissEventSubject and, further down,
        // CreatePlaylistActionSubject use the same kind 1 pattern as VisibilityRelay, so each is
        // also queued when createdAtStart is set.
        val navigationCloseSubjectFactory = d_2.n(BeanDefinitionBuilder(
            scope,
            NavigationCloseSubject::class,
            null,
            NavigationCloseSubjectDefinition,
            1
        ), this)
        if (createdAtStart) {
            prepareForCreationAtStart(navigationCloseSubjectFactory)
        }

        val dismissEventSubjectFactory = d_2.n(BeanDefinitionBuilder(
            scope,
            DismissEventSubject::class,
            null,
            DismissEventSubjectDefinition,
            1
        ), this)
        if (createdAtStart) {
            prepareForCreationAtStart(dismissEventSubjectFactory)
        }

        // The lookup key is the class literal, not the definition's name: PlaylistPageSource is
        // bound to PresenterFactoryDefinition here, and the next entries pair keys and definition
        // names that differ just as much, so renaming a definition never changes which type
        // callers request.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlaylistPageSource::class,
            null,
            PresenterFactoryDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlaylistPageSourceFactory::class,
            null,
            PageSourceFactoryDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            NavigationAction::class,
            null,
            NavigateBackDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlaylistNavigationAction::class,
            null,
            CreatePlaylistNavigationDefinition,
            2
        ), this)

        // Registered with kind 1 like the other subjects; the value returned by d_2.n is needed
        // only for the createdAtStart check below.
        val createPlaylistActionSubjectFactory = d_2.n(BeanDefinitionBuilder(
            scope,
            CreatePlaylistActionSubject::class,
            null,
            ActionSubjectDefinition,
            1
        ), this)
        if (createdAtStart) {
            prepareForCreationAtStart(createPlaylistActionSubjectFactory)
        }

        // ContentPageSource, PlaylistIdConsumer, PlaylistCheck and PlaylistLoader take their
        // construction from named definition objects, so their dependencies are fixed there.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            ContentPageSource::class,
            null,
            ContentPageSourceDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlaylistIdConsumer::class,
            null,
            PlaylistOpenerDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlaylistCheck::class,
            null,
            PlaylistLoadUseCaseDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlaylistLoader::class,
            null,
            ControllerFactoryDefinition,
            2
        ), this)

        // PlaylistService is registered before the entry that needs it, and the PlaylistUpdater
        // binding below resolves it through rect.get when that binding is built.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlaylistService::class,
            null,
            PlaylistServiceDefinition,
            2
        ), this)

        // PlaylistDownloadSourceApi is the import alias of PlaylistUpdater, so this entry is keyed
        // by PlaylistUpdater; it builds PlaylistDownloadSource from the PlaylistService bound
        // above plus AudioFocusProvider, in that argument order.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlaylistDownloadSourceApi::class,
            null,
            definition = { rect, currentScope ->
                PlaylistDownloadSource(
                    rect.get<PlaylistService>(),
                    rect.get<AudioFocusProvider>()
                )
            },
            2
        ), this)

        // RadioPlayUseCaseImpl and ContentPagePlayAction below take the same two dependencies,
        // ContentPlayableSource and ZenvaLixSettings, in the same order.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            RadioPlayUseCase::class,
            null,
            definition = { rect, currentScope ->
                RadioPlayUseCaseImpl(
                    rect.get<ContentPlayableSource>(),
                    rect.get<ZenvaLixSettings>()
                )
            },
            2
        ), this)

        // This and the next two entries, plus NavigateToContentPageUseCase further down, all build
        // their object from Context, CategoryConfig and DeepLinkHandler passed in that order.
        // DeepLinkHandler is fetched first only into a local; the constructor still receives it
        // last.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            NavigateToContentPageListener::class,
            null,
            definition = { rect, currentScope ->
                val deepLinkHandler = rect.get<DeepLinkHandler>()
                DeepLinkNavigator(
                    rect.get<Context>(),
                    rect.get<CategoryConfig>(),
                    deepLinkHandler
                )
            },
            2
        ), this)

        // MyPlaylistPageNavigator is keyed to MyPlaylistDeepLinkHandler, with the same three
        // arguments in the same order as the entry above.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            MyPlaylistPageNavigator::class,
            null,
            definition = { rect, currentScope ->
                val deepLinkHandler = rect.get<DeepLinkHandler>()
                MyPlaylistDeepLinkHandler(
                    rect.get<Context>(),
                    rect.get<CategoryConfig>(),
                    deepLinkHandler
                )
            },
            2
        ), this)

        // Same three-argument shape again, here bound to MyPlaylistNavigationFactoryImpl under the
        // MyPlaylistNavigationFactory key.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            MyPlaylistNavigationFactory::class,
            null,
            definition = { rect, currentScope ->
                val deepLinkHandler = rect.get<DeepLinkHandler>()
                MyPlaylistNavigationFactoryImpl(
                    rect.get<Context>(),
                    rect.get<CategoryConfig>(),
                    deepLinkHandler
                )
            },
            2
        ), this)

        // ZenvaLixSettings is resolved into a local before ContentPlayableSource, but the
        // constructor order is source, settings, DialogNavigator, StringResolver, matching
        // RadioPlayUseCaseImpl for its first two arguments.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            ContentPagePlayUseCase::class,
            null,
            definition = { rect, currentScope ->
                val zenvaLixSettings = rect.get<ZenvaLixSettings>()
                ContentPagePlayAction(
                    rect.get<ContentPlayableSource>(),
                    zenvaLixSettings,
                    rect.get<DialogNavigator>(),
                    rect.get<StringResolver>()
                )
            },
            2
        ), this)

        // The playable source is fetched first yet passed second; the handler's arguments are
        // NavigationStateProvider, ContentPlayableSource, AnalyticsSender, StringResolver.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            PlayableClickUseCase::class,
            null,
            definition = { rect, currentScope ->
                val playableSource = rect.get<ContentPlayableSource>()
                PlayableContentPageItemClickHandler(
                    rect.get<NavigationStateProvider>(),
                    playableSource,
                    rect.get<AnalyticsSender>(),
                    rect.get<StringResolver>()
                )
            },
            2
        ), this)

        // Eight dependencies are resolved into locals in one order, but OfflineDownloadManager
        // receives nine arguments in a different order, with AudioFocusProvider fetched inline as
        // the sixth. When adding or moving a parameter, follow the argument list, not the order of
        // the locals. Its DialogFactory comes from the entry that follows.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            DownloadToggleUseCase::class,
            null,
            definition = { rect, currentScope ->
                val trackOfflineChecker = rect.get<TrackOfflineChecker>()
                val contextMenuLoader = rect.get<ContextMenuLoaderFunction>()
                val presenceFlagGetter = rect.get<PresenceFlagGetter>()
                val trigger = rect.get<Trigger>()
                val toggleDownloadUseCase = rect.get<ToggleDownloadUseCase>()
                val albumOfflineChecker = rect.get<AlbumOfflineChecker>()
                val downloadToggleCommand = rect.get<DownloadToggleCommand>()
                val dialogFactory = rect.get<DialogFactory>()
                OfflineDownloadManager(
                    trackOfflineChecker,
                    albumOfflineChecker,
                    contextMenuLoader,
                    toggleDownloadUseCase,
                    downloadToggleCommand,
                    rect.get<AudioFocusProvider>(),
                    presenceFlagGetter,
                    trigger,
                    dialogFactory
                )
            },
            2
        ), this)

        // DialogFactoryImpl is built from DialogNavigator and StringResolver; both the download
        // toggle entry above and the download status entry below resolve DialogFactory to this
        // binding.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            DialogFactory::class,
            null,
            definition = { rect, currentScope ->
                DialogFactoryImpl(
                    rect.get<DialogNavigator>(),
                    rect.get<StringResolver>()
                )
            },
            2
        ), this)

        // DownloadStatusMapper is keyed to DownloadStatusUseCase, built from OfflineFlagSource,
        // FavoritesToggleCommand, AudioFocusProvider and the DialogFactory above, in that order;
        // the local only changes the order of resolution.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            DownloadStatusMapper::class,
            null,
            definition = { rect, currentScope ->
                val audioFocusProvider = rect.get<AudioFocusProvider>()
                DownloadStatusUseCase(
                    rect.get<OfflineFlagSource>(),
                    rect.get<FavoritesToggleCommand>(),
                    audioFocusProvider,
                    rect.get<DialogFactory>()
                )
            },
            2
        ), this)

        // Same Context, CategoryConfig, DeepLinkHandler shape as the navigation entries above.
        // Here DeepLinkHandler, then CategoryConfig, then Context are resolved, while the
        // constructor gets Context first.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            NavigateToContentPageUseCase::class,
            null,
            definition = { rect, currentScope ->
                val deepLinkHandler = rect.get<DeepLinkHandler>()
                val categoryConfig = rect.get<CategoryConfig>()
                NavigateToContentPageCompletable(
                    rect.get<Context>(),
                    categoryConfig,
                    deepLinkHandler
                )
            },
            2
        ), this)

        // CounterHolder takes no dependencies and is a kind 1 entry, the kind the comment near the
        // top ties to singles, so IntegerProvider and IntegerConsumer below each call rect.get on
        // this same registration.
        val counterHolderFactory = d_2.n(BeanDefinitionBuilder(
            scope,
            CounterHolder::class,
            null,
            definition = { rect, currentScope -> CounterHolder() },
            1
        ), this)
        if (createdAtStart) {
            prepareForCreationAtStart(counterHolderFactory)
        }

        // Wraps the CounterHolder from the kind 1 entry above; IntegerConsumerImpl takes the same
        // key, which is what links what one side writes to what the other reads.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            IntegerProvider::class,
            null,
            definition = { rect, currentScope ->
                IntegerProviderImpl(rect.get<CounterHolder>())
            },
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            IntegerConsumer::class,
            null,
            definition = { rect, currentScope ->
                IntegerConsumerImpl(rect.get<CounterHolder>())
            },
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            AddToPlaylistFactory::class,
            null,
            AddToPlaylistPresenterDefinition,
            2
        ), this)

        // AddToPlaylistViewStateHolder is kind 1 while AddToPlaylistFactory just above is kind 2,
        // so only the view state holder is queued when createdAtStart is set.
        val addToPlaylistViewStateFactory = d_2.n(BeanDefinitionBuilder(
            scope,
            AddToPlaylistViewStateHolder::class,
            null,
            ViewStateHolderDefinition,
            1
        ), this)
        if (createdAtStart) {
            prepareForCreationAtStart(addToPlaylistViewStateFactory)
        }

        // LyricProvider and LyricConsumer are both kind 2 entries built by named definition
        // objects, so anything they share is decided inside those definitions.
        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            LyricProvider::class,
            null,
            LyricProviderDefinition,
            2
        ), this)

        ModuleRegistry.registerFactory(BeanDefinitionBuilder(
            scope,
            LyricConsumer::class,
            null,
            LyricConsumerDefinition,
            2
        ), this)
    }
}

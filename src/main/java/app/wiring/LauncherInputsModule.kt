package app.wiring

import app.addtoplaylist.viewstate.AddToPlaylistViewStateHolder
import app.calveza.QueueEventSupplier
import app.calveza.QueueEventSupplierImpl
import app.contentevents.QueueEventBus
import app.contentnavigation.DeepLinkNavigator
import app.contentnavigation.NavigateToContentPageListener
import app.createplaylist.CreatePlaylistActionSubject
import app.createplaylist.DismissEventSubject
import app.createplaylist.NavigationCloseSubject
import app.di17.ActionSubjectDefinition
import app.di17.DismissEventSubjectDefinition
import app.di17.LyricProviderDefinition
import app.di17.NavigationCloseSubjectDefinition
import app.di17.PageSourceFactoryDefinition
import app.di17.PresenterFactoryDefinition
import app.di17.ViewStateHolderDefinition
import app.downloads.stop.ActiveStatusPredicate
import app.downloads.stop.BooleanSupplier
import app.mixedcontent.MixedContentPreviewUseCase
import app.playback.volume.VolumeDecrementer
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeIncrementer
import app.playback.volume.VolumeUpAction
import lyrics.LyricProvider
import org.koin.dsl.module
import playlist.navigation.PlaylistPageSource
import playlist.navigation.PlaylistPageSourceFactory
import pm0.fromKoin
import radio.di.ZenvoTorRouterFactory

/**
 * What the launcher's plugins take that no module in KoinStarter's list binds, from the di
 * folders' definitions where they compile (their own modules are still out of the build), else the
 * classes that the di folders build: the create-playlist page's streams, the lyrics sheet's
 * source, the context menu's queue events, content navigation, the
 * volume keys' actions, the cast start flag and the mixed content preview.
 */
val launcherInputsModule = module {
    single<NavigationCloseSubject> { NavigationCloseSubjectDefinition.fromKoin(this, it) }
    single<DismissEventSubject> { DismissEventSubjectDefinition.fromKoin(this, it) }
    single<CreatePlaylistActionSubject> { ActionSubjectDefinition.fromKoin(this, it) }
    factory<PlaylistPageSource> { PresenterFactoryDefinition.fromKoin(this, it) }
    factory<PlaylistPageSourceFactory> { PageSourceFactoryDefinition.fromKoin(this, it) }
    single<AddToPlaylistViewStateHolder> { ViewStateHolderDefinition.fromKoin(this, it) }
    factory<LyricProvider> { LyricProviderDefinition.fromKoin(this, it) }

    single { QueueEventBus() }
    single<QueueEventSupplier> { QueueEventSupplierImpl(get()) }
    factory<NavigateToContentPageListener> { DeepLinkNavigator(get(), get(), get()) }
    factory<VolumeUpAction> { VolumeIncrementer(get(), get()) }
    factory<VolumeDownAction> { VolumeDecrementer(get(), get()) }
    factory<BooleanSupplier> { ActiveStatusPredicate(get()) }
    factory<MixedContentPreviewUseCase> { ZenvoTorRouterFactory.fromKoin(this, it) }
}

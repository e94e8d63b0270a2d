package androidauto

import androidauto.items.MediaItemsCache
import app.itemlist.ItemListStore
import autoitems.AndroidAutoItemIdSource
import app.cast.SessionActivator
import app.cast.SessionSource
import app.device.BooleanProvider
import app.device.LeanbackChecker
import app.foreground.AppForegroundStateProvider
import app.foreground.ForegroundFlag
import app.loading.state.LoadingStartListener
import app.media.session.KnownCallerPredicate
import app.media.session.SnapshotPredicate
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeFractionSink
import app.playback.volume.VolumeFractionSupplier
import app.playback.volume.VolumeUpAction
import mediavolume.VolumeBindings
import app.loading.state.LoadingStartListenerImpl
import app.notification.BooleanListener
import app.notification.BooleanListenerImpl
import app.notification.NotificationEnabledProvider
import app.notification.NotificationEnabledProviderImpl
import app.notification.NotificationStopListener
import app.notification.NotificationStopListenerImpl
import app.playback.PlayCurrentTrack
import app.playback.PlayCurrentTrackImpl
import app.playback.PlayFirstTrack
import app.playback.PlayFirstTrackImpl
import app.profile.flags.FlagListener
import app.profile.flags.FlagSetter
import org.koin.dsl.module
import player.control.SwitchOnFlagAction
import player.control.SwitchOnFlagUseCase

/**
 * The car browser's item store and the ids that the media session is asked to play.
 */
val autoModule = module {
    single<ItemListStore> { MediaItemsCache() }
    single { AndroidAutoItemIdSource() }
    factory<AlbumIdContract> { IdSingleProvider(get()) }
    factory<StringSourceContract> { AndroidAutoItemRemover(get()) }
    factory<PlaylistPagesContract> { CollectionProvider(get()) }
    factory<PlaylistSectionsContract> { ClearCacheAction(get()) }
    factory<ArtistSectionsContract> { ItemListSaver(get()) }
    factory<ActionContract> { RefreshAction(get()) }
    factory<IdToItemMapper> { PreviewIdMapper(get()) }
    factory<LoggedOutSource> { LoggedOutItemFactory(get()) }
    factory<ArtistItemContract> { TombstoneSource(get()) }
    // The media browser service's inputs: its session callback's, its playback service's and its
    // library browser's.
    factory<PlayCurrentTrack> { PlayCurrentTrackImpl(get(), get(), get()) }
    factory<PlayFirstTrack> { PlayFirstTrackImpl(get(), get(), get()) }
    factory<LoadingStartListener> { LoadingStartListenerImpl(get()) }
    factory<ForegroundFlag> { AppForegroundStateProvider(get()) }
    factory<BooleanProvider> { LeanbackChecker(get()) }
    factory<SessionSource> { SessionActivator(get()) }
    factory<BooleanListener> { BooleanListenerImpl(get()) }
    factory<NotificationStopListener> { NotificationStopListenerImpl(get()) }
    factory<NotificationEnabledProvider> { NotificationEnabledProviderImpl(get()) }
    factory<SwitchOnFlagUseCase> { SwitchOnFlagAction(get(), get(), get()) }
    factory<FlagListener> { FlagSetter(get()) }
    factory<SnapshotPredicate> { KnownCallerPredicate(get()) }
    // The media session's remote volume is the cast device's: read and set as a fraction, stepped by
    // the volume keys' actions.
    factory {
        val volume = get<VolumeFractionSupplier>()
        val sink = get<VolumeFractionSink>()
        val down = get<VolumeDownAction>()
        val up = get<VolumeUpAction>()
        VolumeBindings({ volume.get().toFloat() }, { sink.accept(it.toDouble()) }, { down.run() }, { up.run() })
    }
}

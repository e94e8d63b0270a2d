/*
 * Builds a media browser service by filling the inherited clients collection with five callback
 * objects while the instance is being constructed, so the base service can pass its events on to
 * them. Each callback is built in its own run block, which first resolves its dependencies from
 * Koin into locals and then passes them by position to a constructor. Four callbacks also receive
 * the service itself, and the fifth is built only from two id-mapping contracts. The array order
 * is the order in which the callbacks are added to clients.
 */
package music.player_ui.remote

import android.content.Context
import app.airplanemode.state.AirplaneModeToggle
import androidauto.ActionContract
import androidauto.AlbumIdContract
import androidauto.ArtistItemContract
import androidauto.IdToItemMapper
import androidauto.ArtistSectionsContract
import androidauto.ItemListProvider
import androidauto.ContentPreviewChildrenItemsMapper
import androidauto.LoggedOutSource
import androidauto.PlaylistPagesContract
import androidauto.PlaylistSectionsContract
import media.browser.MediaBrowserCallbacks
import app.cast.SessionSource
import app.downloads.stop.BooleanSupplier
import mediavolume.VolumeBindings
import app.settings.usecase.KeySettingStreamSource
import app.mediabrowser.LibraryMediaBrowser
import app.mediabrowser.MediaQueueController
import app.mediabrowser.MediaSessionHost
import app.mediabrowser.PlaybackService
import mediaservice.MediaBrowserServiceBase
import mediaservice.MediaServiceCallback
import app.mediasession2.MediaSessionCallback
import app.notification.BooleanListener
import app.notification.NotificationEnabledProvider
import app.notification.NotificationStopListener
import org.koin.android.ext.android.get
import strings.StringResolver
import app.playback.notification.MediaSessionUpdateSink
import player.control.SwitchOnFlagUseCase
import music.queue.playqueue.QueueTracksSource
import app.profile.flags.FlagListener
import radio.tracks.usecase.ObservableUseCase
import sleeptimer.SleepTimer
import app.media.session.SnapshotPredicate
import app.settings.flag.BooleanSource
import app.sync3.ItemStream
import app.sync3.PresenceFlagGetter
import app.versioning.VersionCheck

class PlaybackControlsNotificationNativeAndroidService : MediaBrowserServiceBase() {
    init {
        // This runs in the constructor, before Android attaches the service to its context and
        // calls onCreate. Every Koin lookup here therefore needs the Koin graph to be started
        // already, and a missing definition makes get throw, so the service cannot be
        // instantiated.
        clients.addAll(
            arrayOf<MediaServiceCallback>(
                MediaSessionHost(
                    this,
                    get<MediaSessionCallback>(),
                    get<SessionSource>(),
                ),
                run {
                    // The lookup order here differs from the constructor's parameter order. Only
                    // the argument list below decides which value fills which parameter, so keep
                    // that list aligned with the PlaybackService signature when you add a
                    // dependency.
                    val mediaSessionUpdateSink = get<MediaSessionUpdateSink>()
                    val booleanSupplier = get<BooleanSupplier>()
                    val playerFlagsSource = get<VolumeBindings>()
                    // Koin looks up definitions by class, so the erased Any type argument plays no
                    // part in which definition is found.
                    val keySettingStreamSource = get<KeySettingStreamSource<Any>>()
                    val booleanListener = get<BooleanListener>()
                    val serviceSettings = get<SleepTimer>()
                    val notificationStopListener = get<NotificationStopListener>()
                    val notificationEnabledProvider = get<NotificationEnabledProvider>()
                    val switchOnFlagUseCase = get<SwitchOnFlagUseCase>()
                    val booleanSource = get<BooleanSource>()
                    val airplaneModeToggle = get<AirplaneModeToggle>()
                    // serviceSettings, the SleepTimer, is passed after the two notification
                    // providers. airplaneModeToggle is passed before booleanSource. Both orders
                    // are the reverse of the lookup order above.
                    PlaybackService(
                        this,
                        mediaSessionUpdateSink,
                        booleanSupplier,
                        playerFlagsSource,
                        keySettingStreamSource,
                        booleanListener,
                        notificationStopListener,
                        notificationEnabledProvider,
                        serviceSettings,
                        switchOnFlagUseCase,
                        airplaneModeToggle,
                        booleanSource,
                    )
                },
                run {
                    val itemListProvider = get<ItemListProvider>()
                    // This Context comes from Koin and is passed alongside this, so
                    // LibraryMediaBrowser receives two Context-capable references. Which one it
                    // uses for what is decided inside LibraryMediaBrowser.
                    val context = get<Context>()
                    val itemMapper = get<ContentPreviewChildrenItemsMapper>()
                    val playlistMapper = get<PlaylistPagesContract>()
                    val presenceFlagGetter = get<PresenceFlagGetter>()
                    val loggedOutSource = get<LoggedOutSource>()
                    val snapshotPredicate = get<SnapshotPredicate>()
                    // This is a second, separate lookup of BooleanSource. Whether it returns the
                    // same instance given to PlaybackService depends on whether its Koin
                    // definition is a single or a factory.
                    val booleanSource = get<BooleanSource>()
                    val itemStream = get<ItemStream>()
                    val flagListener = get<FlagListener>()
                    val playlistSectionsContract = get<PlaylistSectionsContract>()
                    val artistSectionsContract = get<ArtistSectionsContract>()
                    val actionContract = get<ActionContract>()
                    val versionCheck = get<VersionCheck>()
                    val artistItemContract = get<ArtistItemContract>()
                    LibraryMediaBrowser(
                        this,
                        itemListProvider,
                        itemMapper,
                        context,
                        playlistMapper,
                        playlistSectionsContract,
                        actionContract,
                        artistSectionsContract,
                        presenceFlagGetter,
                        versionCheck,
                        artistItemContract,
                        loggedOutSource,
                        snapshotPredicate,
                        booleanSource,
                        itemStream,
                        flagListener,
                    )
                },
                run {
                    // This is the only callback built without a reference to the service; it
                    // depends only on these two contracts.
                    val albumIdContract = get<AlbumIdContract>()
                    val artistMapper = get<IdToItemMapper>()
                    MediaBrowserCallbacks(
                        albumIdContract,
                        artistMapper,
                    )
                },
                run {
                    // The arguments again follow constructor order rather than lookup order, so
                    // StringResolver is passed before QueueTracksSource.
                    val queueTracksSource = get<QueueTracksSource>()
                    val stringResolver = get<StringResolver>()
                    val observableUseCase = get<ObservableUseCase>()
                    MediaQueueController(
                        this,
                        stringResolver,
                        queueTracksSource,
                        observableUseCase,
                    )
                },
            )
        )
    }

    companion object {}
}

/*
 * Builds the plugin list for a full-screen player activity that has no other behavior of its own.
 * Most dependencies are gathered as Koin inject delegates and unwrapped with .value while the list
 * is built; some plugins instead get objects resolved at once with get. One TalveRelController is
 * created up front and shared with SlideOutAnimator. Several plugins share one PlaybackToggler and
 * one VolumeConsumer. The returned list keeps the order written in listOf.
 */
package music.player_ui.maxi

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.addtoplaylist2.AddToPlaylistOpenObserver
import analytics.breadcrumb.BreadcrumbSource
import connecteddevices.ConnectedDevicesController
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventSupplier
import music.context_menu.ContextMenuHandler
import app.createplaylist.CreatePlaylistActionSubject
import app.device.UrlLauncher
import navigation.DialogNavigator
import usecase.ObserveDisplayAlertDialogUsecase
import app.dialog.DialogPresenter
import app.downloads.stop.BooleanSupplier
import app.emptycheck.EmptyCheckSource
import app.flow2.ResultConsumer
import app.flow2.ResultSupplier
import app.intent.IntentProvider
import lyrics.loading.LyricsSourceBuilder
import app.login.LoginPromptPresenter
import lyrics.LyricProvider
import app.lyrics4.LyricsSheetLauncher
import lyrics.sheet.LyricsSheetPresenter
import app.talverel.TrackConsumer
import app.itemuse.ItemUseCase
import app.talverel.PlaybackToggler
import app.talverel.PlayerStateSupplier
import app.talverel.PlayingTrackSupplier
import app.talverel.VolumeConsumer
import app.maxi.ui.BreadCrumbNavigator
import app.maxi.ui.DeepLinkHandler
import app.maxi.ui.TalveRelBottomSheet
import app.maxi.ui.TalveRelCloseHandler
import app.maxi.ui.OrientationLock
import app.maxi.ui.SlideOutAnimator
import app.mixedcontent.MixedContentPreviewUseCase
import playlist.navigation.PlaylistPageSourceFactory
import app.notification.NotificationServiceStarter
import app.observe.StateSource
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.playlist.ui2.CreatePlaylistActivityDelegate
import settings.SettingsPlugin
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant
import app.sleeptimer.ui3.SleepTimerController
import app.sleeptimer.source.SleepTimerSource
import app.ui.sleeptimer2.SleepTimerFragmentDelegate
import statusbar.StatusBarPlugin
import strings.StringResolver
import app.sync3.PresenceFlagGetter
import app.sync3.Refresher
import app.sync3.UnitSource
import app.toast2.ToastActivityDelegate
import radio.tracks.usecase.ObservableUseCase
import radio.tracks.usecase.SingleUseCase
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeUpAction
import app.volumecontrol.InactivityTracker
import app.volumecontrol.TalveRelAutoCloseHandler
import app.volumecontrol.TalveRelBottomSheetHandler
import app.volumecontrol.TalveRelController
import app.volumecontrol.VolumeKeyHandler

/**
 * All behavior of this activity comes from the plugins returned by createPlugins; it overrides
 * nothing else.
 */
class TalveRelActivity : BaseActivity() {

    /**
     * Each call builds a new ArrayList and new plugin objects. Objects resolved through Koin may
     * still be shared, depending on their definitions.
     */
    override fun createPlugins(): ArrayList<ActivityPlugin> {
        val list: ArrayList<ActivityPlugin> = arrayListOf()

        // Each inject delegate resolves its definition on the first .value and returns that same
        // object afterwards. Reusing playbackToggler.value or volumeConsumer.value below therefore
        // gives every plugin one instance, even if the definition is a factory.
        val stateSource = inject<StateSource>()
        val queueEventSupplier = inject<QueueEventSupplier>()
        val playbackToggler = inject<PlaybackToggler>()
        val emptyCheck = inject<EmptyCheckSource>()
        val observeDisplayAlertDialogUsecase = inject<ObserveDisplayAlertDialogUsecase>()
        val volumeConsumer = inject<VolumeConsumer>()
        val playerStateSupplier = inject<PlayerStateSupplier>()
        val localPlaybackAvailableSupplier = inject<BooleanSupplier>()
        val volumeDownAction = inject<VolumeDownAction>()
        val volumeUpAction = inject<VolumeUpAction>()
        val notificationServiceStarter = inject<NotificationServiceStarter>()
        val mixedContentPreviewUseCase = inject<MixedContentPreviewUseCase>()
        val dialogNavigator = inject<DialogNavigator>()
        val refresher = inject<Refresher>()
        val stringResolver = inject<StringResolver>()
        val urlLauncher = inject<UrlLauncher>()
        val unitSource = inject<UnitSource>()
        // Koin looks this up by the raw SettingValueSource class. The Language type argument only
        // types the result and does not choose between definitions.
        val settingValueSource = inject<SettingValueSource<SettingsConstant.SelectedLanguage.Language>>()
        val createPlaylistActionSubject = inject<CreatePlaylistActionSubject>()
        val playlistPageSourceFactory = inject<PlaylistPageSourceFactory>()
        val resultConsumer = inject<ResultConsumer>()
        val resultSupplier = inject<ResultSupplier>()
        val singleUseCase = inject<SingleUseCase>()
        val observableUseCase = inject<ObservableUseCase>()
        val intentProvider = inject<IntentProvider>()
        val sleepTimerSource = inject<SleepTimerSource>()
        // LyricsSourceBuilder goes to AddToPlaylistOpenObserver; the lyrics presenters get their
        // dependencies through get instead.
        val lyricsSourceBuilder = inject<LyricsSourceBuilder>()

        // Created before the list because SlideOutAnimator needs this exact object. It appears in
        // the list as its own plugin and again as that constructor argument.
        val talveRelController = TalveRelController(this,
            resultConsumer.value,
            resultSupplier.value, singleUseCase.value)
        // The get() calls with no type argument infer their type from the constructor parameter
        // they fill, so changing a parameter type changes which definition Koin resolves.
        list.addAll(
            listOf(
                StatusBarPlugin(this),
                talveRelController,
                OrientationLock(this),
                SlideOutAnimator(this, talveRelController, volumeConsumer.value),
                TalveRelBottomSheetHandler(
                    this,
                    volumeConsumer.value,
                    playbackToggler.value
                ),
                TalveRelBottomSheet(
                    this,
                    playbackToggler.value,
                    volumeConsumer.value,
                    playerStateSupplier.value,
                    get()
                ),

                //Tracking
                InactivityTracker(this),

                //Cast connecetdDevice
                ConnectedDevicesController(this, stateSource.value),

                //Volume control
                VolumeKeyHandler(
                    this,
                    localPlaybackAvailableSupplier.value,
                    volumeDownAction.value,
                    volumeUpAction.value,
                    notificationServiceStarter.value
                ),
                ContextMenuHandler(this,
                    queueEventSupplier.value,
                    mixedContentPreviewUseCase.value
                ),
                //Presenters
                LyricsSheetPresenter(
                    this,
                    get<LyricProvider>()
                ),
                LyricsSheetLauncher(this, get()),
                ToastActivityDelegate(
                    this,
                    sleepTimerSource.value
                ),
                run {
                    // Resolved in this order before being passed in constructor order
                    val playingTrackSupplier = get<PlayingTrackSupplier>()
                    val contextOptionClickedFactory = get<ContextOptionClickedFactory>()
                    // This get is resolved apart from the playbackToggler delegate above.
                    // BreadCrumbNavigator receives the same object as the other plugins only if
                    // Koin defines PlaybackToggler as a single.
                    val playbackTogglerInstance = get<PlaybackToggler>()
                    val breadCrumbConsumer = get<TrackConsumer>()
                    val presenceFlagGetter = get<PresenceFlagGetter>()
                    val stringResolverInstance = get<StringResolver>()
                    // ItemUseCase is resolved last but passed as the second constructor argument.
                    // Reordering these lines changes only the resolution order, not which argument
                    // each value fills.
                    val breadcrumbSource = get<ItemUseCase>()
                    BreadCrumbNavigator(
                        playingTrackSupplier,
                        breadcrumbSource,
                        contextOptionClickedFactory,
                        playbackTogglerInstance,
                        breadCrumbConsumer,
                        presenceFlagGetter,
                        stringResolverInstance
                    )
                },
                TalveRelAutoCloseHandler(
                    emptyCheck.value,
                    playbackToggler.value,
                    observableUseCase.value
                ),
                DialogPresenter(this, observeDisplayAlertDialogUsecase.value),
                CreatePlaylistActivityDelegate(
                    this,
                    createPlaylistActionSubject.value,
                    playlistPageSourceFactory.value
                ),
                AddToPlaylistOpenObserver(
                    this,
                    lyricsSourceBuilder.value,                ),
                LoginPromptPresenter(
                    unitSource.value,
                    dialogNavigator.value,
                    stringResolver.value,
                    refresher.value,
                    urlLauncher.value
                ),
                DeepLinkHandler(
                    intentProvider.value, playbackToggler.value
                ),
                SettingsPlugin(
                    settingValueSource.value,
                ),

                //Sleep timer
                SleepTimerController(
                    this,
                    get()
                ),
                SleepTimerFragmentDelegate(
                    this,
                    get()
                ),

                TalveRelCloseHandler(
                    get(),
                    get(),
                    get()
                ),
            )
        )
        // Holds the plugins in listed order, from StatusBarPlugin through TalveRelCloseHandler,
        // because addAll appends in iteration order.
        return list
    }
}

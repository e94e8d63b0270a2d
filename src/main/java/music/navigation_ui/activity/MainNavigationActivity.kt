/*
 * Runs the main navigation screen by building a list of activity plugins from dependencies
 * resolved through Koin. createPlugins builds that list in a fixed order. First comes a
 * MainActivityDelegate that is also handed to PlayerStateBinder. Then come the offline-mode and
 * profile-deleted delegates, a long run of presenters and handlers, and finally
 * AppRebirthBehaviour. onBackPressed changes default back handling in one case only: offline mode
 * must be ON and the nav host's first child must be ZalriTraFragment, and then the activity
 * finishes instead of navigating back.
 */
package music.navigation_ui.activity

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.addtoplaylist2.AddToPlaylistOpenObserver
import lyrics.loading.LyricsSourceBuilder as AddToPlaylistEventSource
import app.settings.appearance.ModeKeyReader
import app.settings.appearance.ModeKeyWriter
import app.backnav.ActivityBackHandler
import playlist.navigation.PlaylistPageSource as BackNavigationSource
import app.behaviour.AppRebirthBehaviour
import app.behaviour.DeepLinkBreadcrumbBehaviour
import app.behaviour.NavigationBarColorBehaviour
import app.behaviour.RateUsPromptBehaviour
import app.behaviour.TraceStartupBehaviour
import com.e247.telmore.R
import connecteddevices.ConnectedDevicesController
import music.context_menu.ContextMenuHandler
import app.playlist.ui2.CreatePlaylistActivityDelegate
import app.crossfade.CrossfadeOptionsActivityDelegate
import app.dialog.DialogPresenter
import navigation.DialogNavigator
import app.settings.flag.BooleanSource
import flagsettings.FlagSettingsPresenter
import app.keyboard.ActivityKeyboardListener
import launch.ActivityLaunchDelegate
import lifecycle2.LifecyclePresenter
import app.login.LoginActivityPresenter
import app.login.LoginPromptPresenter
import app.login.LoginStartupPresenter
import app.login.XamarinMigrationPresenter
import app.flow3.BooleanBuilder
import lyrics.sheet.LyricsSheetPresenter
import app.main.shell.AppUpdateDelegate
import app.main.shell.DeepLinkDelegate
import app.main.shell.MainActivityDelegate
import app.main.shell.NewFeatureHandler
import app.main.shell.SettingsNavigationHandler
import app.maxi.ui.ContentNavigator
import app.maxi.ui.LayoutObserver
import app.maxi.ui.TalveRelLauncher
import app.maxi.ui.PlayerStateBinder
import music.settings_api.data.SettingsConstant
import lifecycle3.ZenvoTorTakedownDelegate
import lifecycle3.NavigationTabDelegate
import lifecycle3.OfflineModeDelegate
import lifecycle3.ProfileDeletedLifecycleDelegate
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment
import org.koin.android.ext.android.get
import permission.PermissionHandlerDelegate
import app.editsheet.PlaylistEditDelegate
import configuration.ZenvoTorTakedownEnabledFlag
import configuration.RadioTakedownTextSource
import app.device.AppRestarter as RebirthUseCase
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.sheet.SheetStatePresenter
import visibility.HideAction
import visibility.ShowAction
import visibility.VisibilitySource
import app.sleeptimer.ui3.SleepTimerController
import strings.StringResolver
import app.sync3.BooleanConsumer
import app.sync3.ObservableFactory
import app.sync3.PresenceFlagGetter
import app.sync3.Refresher
import app.toast2.ToastActivityDelegate
import app.sleeptimer.source.SleepTimerSource as ToastEventSource
import app.tracking.TrackingEventSink
import app.volumecontrol.InactivityTracker
import app.volumecontrol.VolumeKeyHandler

/**
 * Nothing is held in fields. Each dependency comes from Koin's get at the moment the call runs,
 * either here or in createPlugins.
 */
class MainNavigationActivity : BaseActivity() {

    /**
     * If offline mode is on and the downloads page is shown, close the app when back is pressed
     * */
    override fun onBackPressed() {
        // findFragmentById gives null when R.id.nav_host_fragment is not in the current layout.
        // The safe calls below then carry that null through to fragment, and the else branch runs.
        val navFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val list = navFragment?.childFragmentManager?.fragments
        // Only the first child of the nav host is checked. A host with no child fragment gives
        // null here.
        val fragment = list?.firstOrNull()
        // This is a lazy delegate, but the when below reads it straight away. As a result, the
        // offline-mode source is resolved on every back press, whatever fragment is shown.
        val settingsValueSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<SettingValueSource<SettingsConstant.OfflineMode.Mode>>()
        }
        when {
            // Both conditions must hold. For example, offline mode OFF with ZalriTraFragment
            // shown, or offline mode ON with any other fragment, falls through to
            // super.onBackPressed. finish() ends this activity rather than popping a navigation
            // entry.
            settingsValueSource.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON
                    && fragment is ZalriTraFragment -> finish()
            else -> super.onBackPressed()
        }
    }

    /**
     * Plugins are added in list order. AppRebirthBehaviour always comes last because it is
     * appended after addAll.
     */
    override fun createPlugins() = arrayListOf<ActivityPlugin>().apply {
        // These twelve values exist only to feed MainActivityDelegate's constructor. Several share
        // a generic type and differ only in their type argument, so the right order of arguments
        // matters.
        val presenceFlagGetter = get<PresenceFlagGetter>()
        val refresher = get<Refresher>()
        val visibilitySource = get<VisibilitySource>()
        val booleanConsumer = get<BooleanConsumer>()
        val booleanBuilder = get<BooleanBuilder>()
        val modeWriter = get<ModeKeyWriter>()
        val modeReader = get<ModeKeyReader>()
        val stringResolver = get<StringResolver>()
        // Offline-mode setting source. The same type is resolved again for OfflineModeDelegate and
        // in onBackPressed, each through its own get call.
        val valueSource = get<SettingValueSource<SettingsConstant.OfflineMode.Mode>>()
        // Reads SettingsConstant.SelectedTab.Tab values. It is paired with updateSink below, which
        // writes the same type.
        val booleanSource = get<SettingValueSource<SettingsConstant.SelectedTab.Tab>>()
        val updateSink = get<SettingUpdateSink<SettingsConstant.SelectedTab.Tab>>()
        val settingsSource = get<SettingValueSource<Boolean>>()
        // The arguments are not passed in declaration order: booleanConsumer comes before
        // visibilitySource, and updateSink before booleanSource. Match them against the
        // constructor's parameters, not against the list above. The one instance is both added as
        // a plugin and passed to PlayerStateBinder, so the binder works against the same object
        // the activity runs.
        val activityPlugins = MainActivityDelegate(
            this@MainNavigationActivity,
            presenceFlagGetter,
            refresher,
            booleanConsumer,
            visibilitySource,
            booleanBuilder,
            modeWriter,
            modeReader,
            stringResolver,
            valueSource,
            updateSink,
            booleanSource,
            settingsSource
        )
        // Takes its own OfflineMode SettingValueSource from a separate get call. Whether this is
        // the same object as valueSource depends on how Koin declares that type. RebirthUseCase
        // here is the AppRestarter alias.
        val offlineModeDelegate = OfflineModeDelegate(
            this@MainNavigationActivity,
            get<BooleanSource>(),
            get<SettingValueSource<SettingsConstant.OfflineMode.Mode>>(),
            get<RebirthUseCase>(),
        )
        // The untyped get() in the first position takes its type from the constructor's first
        // parameter through type inference. The other four arguments name their types explicitly.
        val profileDeletedDelegate = ProfileDeletedLifecycleDelegate(
            get(),
            get<DialogNavigator>(),
            get<StringResolver>(),
            get<SettingValueSource<Boolean>>(),
            get<SettingUpdateSink<Boolean>>(),
        )
        // These three lazy values are each read once, as constructor arguments inside addAll, so
        // they resolve during this method just like a plain get. Through the import aliases,
        // BackNavigationSource is PlaylistPageSource, ToastEventSource is SleepTimerSource and
        // AddToPlaylistEventSource is LyricsSourceBuilder.
        val backNavigationSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BackNavigationSource>() }
        val toastEventSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ToastEventSource>() }
        val addToPlaylistEventSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AddToPlaylistEventSource>() }
        // Every plugin is constructed here and appended in the order written. Each untyped get()
        // infers its type from the matching constructor parameter. If a type has no Koin
        // definition, get throws while the list is being built, so no plugins are created. Several
        // delegates, such as ZenvoTorTakedownDelegate and ProfileDeletedLifecycleDelegate, resolve
        // their own StringResolver and SettingValueSource<Boolean> rather than reusing the locals
        // above.
        addAll(
            listOf<ActivityPlugin>(
                AppUpdateDelegate(
                    this@MainNavigationActivity,
                    get<TrackingEventSink>(),
                ),
                ActivityLaunchDelegate(this@MainNavigationActivity),
                activityPlugins,
                offlineModeDelegate,
                ActivityBackHandler(
                    this@MainNavigationActivity,
                    backNavigationSource,
                ),
                PlayerStateBinder(
                    activityPlugins,
                    get(),
                ),
                SheetStatePresenter(
                    get(),
                    get<ShowAction>(),
                    get<HideAction>(),
                ),
                TalveRelLauncher(
                    this@MainNavigationActivity,
                    get(),
                ),
                InactivityTracker(this@MainNavigationActivity),
                TraceStartupBehaviour(get()),
                ContextMenuHandler(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                ),
                LyricsSheetPresenter(
                    this@MainNavigationActivity,
                    get(),
                ),
                ToastActivityDelegate(
                    this@MainNavigationActivity,
                    toastEventSource,
                ),
                LoginStartupPresenter(
                    this@MainNavigationActivity,
                ),
                XamarinMigrationPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                LoginPromptPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                LoginActivityPresenter(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                LayoutObserver(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                ),
                ContentNavigator(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                    get(),
                ),
                DialogPresenter(
                    this@MainNavigationActivity,
                    get(),
                ),
                NavigationBarColorBehaviour(this@MainNavigationActivity),
                AddToPlaylistOpenObserver(
                    this@MainNavigationActivity,
                    addToPlaylistEventSource,
                ),
                CreatePlaylistActivityDelegate(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                ),
                VolumeKeyHandler(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                ConnectedDevicesController(
                    this@MainNavigationActivity,
                    get(),
                ),
                RateUsPromptBehaviour(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                DeepLinkDelegate(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                NavigationTabDelegate(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                ),
                ActivityKeyboardListener(
                    this@MainNavigationActivity,
                    get(),
                ),
                FlagSettingsPresenter(
                    get(),
                ),
                SettingsNavigationHandler(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                    get(),
                ),
                PermissionHandlerDelegate(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                    get(),
                ),
                NewFeatureHandler(
                    this@MainNavigationActivity,
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                SleepTimerController(
                    this@MainNavigationActivity,
                    get(),
                ),
                CrossfadeOptionsActivityDelegate(
                    this@MainNavigationActivity,
                    get(),
                ),
                DeepLinkBreadcrumbBehaviour(
                    get(),
                    get(),
                    get(),
                    this@MainNavigationActivity,
                    get(),
                    get(),
                ),
                LifecyclePresenter(
                    this@MainNavigationActivity,
                    get(),
                ),
                profileDeletedDelegate,
                PlaylistEditDelegate(
                    this@MainNavigationActivity,
                ),
                ZenvoTorTakedownDelegate(
                    get<DialogNavigator>(),
                    get<ZenvoTorTakedownEnabledFlag>(),
                    get<RadioTakedownTextSource>(),
                    get<SettingUpdateSink<Boolean>>(),
                    get<SettingValueSource<Boolean>>(),
                    get<StringResolver>()
                )
            )
        )

        // The app restarts on each sign-in and sign-out, so the tabs are built for the new session.
        // Read straight away as a constructor argument, so the use case resolves here.
        val rebirthUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RebirthUseCase>() }
        // OfflineModeDelegate also receives a RebirthUseCase from its own get call earlier in this
        // method. ObservableFactory is resolved directly as the second argument, with no lazy
        // wrapper.
        add(AppRebirthBehaviour(
            rebirthUseCase,
            get<ObservableFactory>()
        ))
    }
}

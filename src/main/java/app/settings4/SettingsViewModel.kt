/*
 * Builds the settings screen's item list, publishes it through settingsItems and carries out what
 * each entry does when tapped. buildSettingsItems chooses among three layouts: a reduced list when
 * the offline feature flag is off, a short list when offline mode is ON, and otherwise the full
 * list with profiles, debug entry and user name. settingsItems starts from a build with no
 * profiles and is replaced when SettingsStateObserver passes in profile data. Most entries
 * navigate through openDeepLink, which joins a resolved link string with the encoded breadcrumb
 * JSON. The subscription started in init is disposed in onCleared.
 */
package app.settings4

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.compose.SettingsItem.ClickItem
import app.compose.SettingsItem.Logout
import app.compose.ProfileList
import app.compose.SettingsItem.UserName
import app.config.AppConfigSource
import app.contentpreview.CategoryConfig
import app.crashlog.CrashLogSharer
import app.crypto.SyncTriggerReason
import app.deeplink2.DeeplinkItem
import app.deeplink2.SettingsType
import app.deeplink3.DeepLinkHandler
import app.deeplink3.ManageProfileTrigger
import app.deeplink3.ProfileDeepLinkHandler
import app.device.UrlLauncher
import navigation.DialogNavigator
import app.events.PageViewTracker
import app.mapping.NetworkStateFactory
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.profile.settings.ProfileSettingCommand.ProfileSetting
import app.profile.usecase.ProfileFetchSource
import app.profile.usecase.ProfileSource
import app.profiles.model.UserProfilesData
import app.resources.StringResolver
import app.rx.subscribeSingleOnMainThread
import app.session2.AccessControlStore
import app.settings.flag.BooleanConsumer
import app.settings.usecase.DeveloperModeSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.sync3.UserCredentialsConsumer
import app.sync3.ItemReader
import app.sync3.ItemRemoverPort
import app.sync3.ItemSingleSource
import app.sync3.PresenceFlagGetter
import app.tracking.TrackingEventSink
import app.disposable.addTo
import util.encodeNavArgument as encodeUrlBase64
import extensions.toCompletableWithArg
import auth.RefreshTokenSource
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.profiles.navigation.NavigateToEditProfileHandler
import music.settings_api.data.SettingsConstant.OfflineMode
import offline.downloads.TrackIdsSource
import settings.request.SetSettingsRequest

/**
 * PageViewTracker members not overridden here, such as trackPageView, are forwarded to the
 * injected pageViewTracker, while getAnalyticsNavigationBreadCrumb is answered from
 * analyticsBreadCrumb.
 */
class SettingsViewModel(
    private val syncTrigger: ItemRemoverPort,
    private val navigator: DeepLinkHandler,
    private val crashLogSender: CrashLogSharer,
    val offlineFeatureFlag: PresenceFlagGetter,
    private val externalLinkOpener: UrlLauncher,
    private val tutorialUrlProvider: AppConfigSource,
    val stringResolver: StringResolver,
    private val analyticsBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val featureToggles: CategoryConfig,
    val offlineModeState: SettingValueSource<OfflineMode.Mode>,
    private val offlineModeWriter: SettingUpdateSink<OfflineMode.Mode>,
    private val settingsRepository: BooleanConsumer,
    private val debugFlag: DeveloperModeSource,
    private val userProfileSource: ItemReader,
    private val profileRequestBuilder: ItemSingleSource,
    private val userCredentialsConsumer: UserCredentialsConsumer,
    val profileFetchSource: ProfileFetchSource,
    val accessControlStore: AccessControlStore,
    val profileDeepLinkHandler: ProfileDeepLinkHandler,
    private val manageProfileTrigger: ManageProfileTrigger,
    val refreshTokenSource: RefreshTokenSource,
    val trackIdsSource: TrackIdsSource,
    val dialogNavigator: DialogNavigator,
    val navigateToEditProfileHandler: NavigateToEditProfileHandler,
    val networkStateFactory: NetworkStateFactory,
    val dialogNavigator2: DialogNavigator,
    val profileSource: ProfileSource,
    val trackingEventSink: TrackingEventSink,
    pageViewTracker: PageViewTracker,
) : ViewModel(), PageViewTracker by pageViewTracker {
    // Neither set nor read in this class; reading it before a caller assigns it throws
    // UninitializedPropertyAccessException.
    lateinit var onFinished: () -> Unit
    // Holds the profile request subscription from init so onCleared can dispose it.
    val compositeDisposable = CompositeDisposable()

    // Seeded with a build from an empty profile list and a limit of 0, so the first value has no
    // profile list entry. Being declared before init, this build runs before trackPageView and the
    // profile request.
    val settingsItems: MutableLiveData<List<SettingsItem>> =
        MutableLiveData(buildSettingsItems(UserProfilesData(emptyList(), 0)))

    // Records the page view, then subscribes to the request built by profileRequestBuilder and
    // hands its success value to userCredentialsConsumer through subscribeSingleOnMainThread.
    init {
        trackPageView()

        profileRequestBuilder.build().subscribeSingleOnMainThread(
            onSuccess = userCredentialsConsumer::accept,
        ).addTo(compositeDisposable)
    }

    override fun getAnalyticsNavigationBreadCrumb() = analyticsBreadCrumb

    // Stops a pending profile request from reaching userCredentialsConsumer once the view model is
    // cleared.
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    // Returns a new list on each call and reads the flags, offline mode and stored user name at
    // call time, so a change in any of them shows only after the next build. A null profiles
    // argument, like an empty profile list, leaves out the profile list entry.
    fun buildSettingsItems(
        profiles: UserProfilesData?,
    ): ArrayList<SettingsItem> {
        // With the offline feature flag off, the last branch is used and offlineModeState is never
        // read.
        return if (offlineFeatureFlag.get()) {
            val offlineMode = offlineModeState.get(OfflineMode)
            // Offline mode ON gives the short list: Download, Appearance (API 28+), Language,
            // About with separator and Logout, ignoring profiles.
            if (offlineMode == OfflineMode.Mode.ON) {
                ArrayList<SettingsItem>().apply {
                    add(
                        SettingsItem(
                            type = SettingsType.Download,
                            item = ClickItem(
                                icon = R.drawable.icon_download_passive,
                                title = R.string.SettingsDownloadAndOffline,
                                onClick = { openDeepLink(SettingsType.Download) }
                            ),
                            false,
                        )
                    )
                    addAppearanceItem()
                    add(createLanguageItem())
                    addAboutItem(showSeparator = true)
                    addLogout()
                }
            } else {
                ArrayList<SettingsItem>().apply {
                    val multipleProfiles = profiles?.profiles
                    // The isNullOrEmpty check also smart-casts multipleProfiles to a non-null list
                    // for the map below.
                    if (profiles != null && !multipleProfiles.isNullOrEmpty()) {
                        add(
                            SettingsItem(
                                type = SettingsType.ProfileList,
                                item = ProfileList(
                                    profiles = buildList {
                                        // Each profile gets its own ProfileSelectAction holding
                                        // this view model, that profile and the whole profile
                                        // data.
                                        addAll(multipleProfiles.map {
                                            ProfileSetting(
                                                profile = it,
                                                action = ProfileSelectAction(this@SettingsViewModel, it, profiles)
                                            )
                                        })
                                        // The add entry appears only while the count is under the
                                        // limit: 2 profiles with a limit of 5 give two
                                        // ProfileSetting entries plus AddProfileSetting, while 5
                                        // with a limit of 5 give no add entry. The seeded limit of
                                        // 0 never gets here, since that list is empty.
                                        if (profiles.profiles.size < profiles.profilesNumberLimit) {
                                            add(
                                                AddProfileSetting(
                                                    action = OpenSettingsAction(this@SettingsViewModel),
                                                )
                                            )
                                        }
                                    },
                                    onProfileListClick = {
                                        manageProfileTrigger.run()
                                    },
                                ),
                                false,
                            )
                        )
                    }
                    addPlayerItem()
                    add(
                        SettingsItem(
                            type = SettingsType.Download,
                            item = ClickItem(
                                icon = R.drawable.icon_download_passive,
                                title = R.string.SettingsDownloadAndOffline,
                                onClick = { openDeepLink(SettingsType.Download) }
                            ),
                            false,
                        )
                    )
                    addAppearanceItem()
                    add(
                        SettingsItem(type = SettingsType.SoundQuality,
                            item = ClickItem(
                                icon = R.drawable.icon_volume_up,
                                title = R.string.SettingsSoundQualityTitle,
                                onClick = { openDeepLink(SettingsType.SoundQuality) },
                            ),
                            false,
                        )
                    )
                    add(
                        SettingsItem(
                            type = SettingsType.BatteryOptimization,
                            item = ClickItem(
                                icon = R.drawable.icon_battery,
                                title = R.string.SettingsBatteryOptimizationTitle,
                                onClick = { openDeepLink(SettingsType.BatteryOptimization) },
                            ),
                            false,
                        )
                    )
                    add(createLanguageItem())
                    add(
                        SettingsItem(type = SettingsType.Feedback,
                            item = ClickItem(
                                icon = R.drawable.icon_feedback,
                                title = R.string.SettingsFeedbackTitle,
                                onClick = { openDeepLink(SettingsType.Feedback) },
                                showSeparator = true,
                            ),
                            false,
                        )
                    )
                    // Help has no mapping in openDeepLink, so it opens the tutorial URL from
                    // tutorialUrlProvider through externalLinkOpener instead.
                    add(
                        SettingsItem(type = SettingsType.Help,
                            item = ClickItem(
                                icon = R.drawable.icon_guide_help,
                                title = R.string.SettingsTutorialsTitle,
                                onClick = { externalLinkOpener.accept(tutorialUrlProvider.tutorialUrl()) },
                            ),
                            false,
                        )
                    )
                    // About is added without a separator in this list, while the other two lists
                    // add it with one.
                    addAboutItem(showSeparator = false)

                    // The debug entry is added only when debugFlag is set; its click sends crash
                    // logs through crashLogSender rather than a deep link.
                    if (debugFlag.get()) {
                        add(SettingsItem(type = SettingsType.Debug,
                            item = ClickItem(
                                icon = R.drawable.icon_settings,
                                title = R.string.DebugSendCrashLogs,
                                onClick = { crashLogSender.run() },
                                showNextIcon = true,
                                showSeparator = true,
                            ),
                            true,
                        ))
                    }

                    addLogout()
                    // Falls back to "---" when read() or its name is null; the name is taken when
                    // the list is built, not when it is shown.
                    val userName = userProfileSource.read()?.name ?: "---"
                    add(
                        SettingsItem(type = SettingsType.UserName,
                            item = UserName(userName),
                            false,
                        )
                    )
                }
            }
        } else {
            // With the offline feature flag off, the list holds only Player, Appearance (API 28+),
            // Language and About, with no Download, profiles, Logout or user name. The Language
            // entry here has the same fields as createLanguageItem().
            ArrayList<SettingsItem>().apply {
                addPlayerItem()
                addAppearanceItem()
                add(SettingsItem(type = SettingsType.Language,
                    item = ClickItem(
                        icon = R.drawable.icon_language,
                        title = R.string.SettingsLanguage,
                        onClick = { openDeepLink(SettingsType.Language) },
                        showNextIcon = true,
                    ),
                    true,
                ))
                addAboutItem(showSeparator = true)
            }
        }
    }

    // Offline mode is read when Logout is tapped, not when the list is built. If it is ON, it is
    // first written OFF and syncTrigger fires only after that write completes; onErrorComplete
    // turns a failed write into completion, so the trigger still fires.
    private fun MutableList<SettingsItem>.addLogout() {
        add(
            SettingsItem(
                type = SettingsType.Logout,
                item = Logout(
                    onLogout = {
                        val offlineMode = offlineModeState.get(OfflineMode)
                        if (offlineMode == OfflineMode.Mode.ON) {
                            offlineModeWriter.toCompletableWithArg(
                                SetSettingsRequest(
                                    OfflineMode,
                                    OfflineMode.Mode.OFF
                                )
                            )
                                .onErrorComplete()
                                .subscribe {
                                    syncTrigger.accept(SyncTriggerReason.MANUALLY_TRIGGERED)
                                }
                        } else {
                            // Offline mode not ON: syncTrigger fires at once with the same reason.
                            syncTrigger.accept(SyncTriggerReason.MANUALLY_TRIGGERED)
                        }
                    }
                ),
                true,
            )
        )
    }

    private fun MutableList<SettingsItem>.addPlayerItem() {
        add(SettingsItem(type = SettingsType.Player,
            item = ClickItem(
                icon = R.drawable.icon_playback,
                title = R.string.SettingsPlayer,
                onClick = { openDeepLink(SettingsType.Player) },
            ),
            false,
        ))
    }

    // Added only on Android 9 (VERSION_CODES.P, API 28) and newer; older devices get no Appearance
    // entry, so that deep link cannot be reached from this list.
    private fun MutableList<SettingsItem>.addAppearanceItem() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(SettingsItem(
                type = SettingsType.Appearance,
                item = ClickItem(
                    icon = R.drawable.icon_appearance,
                    title = R.string.SettingsAppearanceTitle,
                    onClick = { openDeepLink(SettingsType.Appearance) },
                ),
                false,
            ))
        }
    }

    // showSeparator is true in the offline-ON and flag-off lists and false in the full list.
    private fun MutableList<SettingsItem>.addAboutItem(showSeparator: Boolean) {
        add(SettingsItem(type = SettingsType.About,
            item = ClickItem(
                icon = R.drawable.icon_note,
                title = R.string.SettingsAboutTitle,
                onClick = { openDeepLink(SettingsType.About) },
                showSeparator = showSeparator,
                showNextIcon = true,
            ),
            true,
        ))
    }

    private fun createLanguageItem() = SettingsItem(
        type = SettingsType.Language,
        item = ClickItem(
            icon = R.drawable.icon_language,
            title = R.string.SettingsLanguage,
            onClick = { openDeepLink(SettingsType.Language) },
            showNextIcon = true,
        ),
        true,
    )

    // Maps a type to its deep link string resource; types without a mapping, such as Help, Debug
    // or Logout, give null and nothing is navigated. Example: Player resolves
    // my_music_settings_player_deep_link to a string S, the breadcrumb JSON is encoded to E, and
    // the DeeplinkItem uri becomes "S/E".
    fun openDeepLink(type: SettingsType) {
        when (type) {
            SettingsType.Player -> R.string.my_music_settings_player_deep_link
            SettingsType.Download -> R.string.my_music_settings_download_deep_link
            SettingsType.Appearance -> R.string.my_music_settings_appearance_deep_link
            SettingsType.SoundQuality -> R.string.my_music_settings_sound_quality_deep_link
            SettingsType.BatteryOptimization -> R.string.my_music_settings_battery_optimization_deep_link
            SettingsType.Feedback -> R.string.my_music_settings_feedback_deep_link
            SettingsType.About -> R.string.my_music_settings_about_deep_link
            SettingsType.Language -> R.string.my_music_settings_language_deep_link
            else -> null
        }?.let {resId ->
            // The serialized breadcrumb is appended to the deep link path
            val afterNavigationDeepLink =
                Json.encodeToString(analyticsBreadCrumb)

            // Json.encodeToString above needs a kotlinx.serialization serializer for
            // AnalyticsNavigationBreadCrumb; its JSON text then goes through encodeNavArgument
            // before it is joined to the link.
            val appendedDeeplink = afterNavigationDeepLink.encodeUrlBase64()

            // The link string is resolved at tap time through stringResolver, and the second
            // DeeplinkItem argument is passed as null.
            val deepLink = DeeplinkItem(
                uri = stringResolver.resolve(resId) + "/" + appendedDeeplink,
                null,
            )
            navigator.accept(deepLink)
        }
    }
}

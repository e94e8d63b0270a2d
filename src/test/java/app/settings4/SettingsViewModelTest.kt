package app.settings4

import app.compose.SettingsItem.ClickItem
import app.crypto.UserCredentials
import app.deeplink2.SettingsType
import app.deeplink3.DeepLinkForwarder
import app.deeplink3.DeepLinkHandler
import app.deeplink3.DeepLinkRelay
import app.deeplink3.ManageProfileTrigger
import app.deeplink3.ManageProfileTriggerImpl
import app.deeplink3.ProfileDeepLinkHandler
import app.events.EntryPoint
import app.mapping.ConnectionState
import app.mapping.NetworkStateFactory
import app.profile.usecase.ProfileFetchSource
import app.profile.usecase.ProfileSource
import app.profiles.model.CurrentProfileInfo
import app.profiles.model.UserProfilesData
import app.sync3.ItemSingleSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import offline.downloads.TrackIdsSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The settings list from the program's container: its rows, and a row opening its page. What the
 * loaded modules don't bind yet (the deep-link services, the profile, session, network and
 * downloads sources) is given here.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun theListShowsThePagesAndARowOpensItsPageByDeepLink() {
        koin.loadModules(listOf(module {
            single { DeepLinkRelay() }
            single<DeepLinkHandler> { DeepLinkForwarder(get()) }
            single<ManageProfileTrigger> { ManageProfileTriggerImpl(get(), get()) }
            single<ProfileDeepLinkHandler> { object : ProfileDeepLinkHandler { override fun accept(item: EntryPoint) {} } }
            single<ItemSingleSource> { object : ItemSingleSource { override fun build() = Single.just(UserCredentials("u1", "t1", "Ann")) } }
            single<NetworkStateFactory> { object : NetworkStateFactory { override fun get() = ConnectionState.CONNECTED } }
            single<TrackIdsSource> { object : TrackIdsSource { override fun build() = Observable.just(emptySet<String>()) } }
            single<ProfileFetchSource> { object : ProfileFetchSource { override fun build() = Single.just(UserProfilesData(emptyList(), 0)) } }
            single<ProfileSource> { object : ProfileSource { override fun get(): CurrentProfileInfo? = null } }
        }))
        val model = koin.get<SettingsViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }
        val links = koin.get<DeepLinkRelay>().observe().test()
        val items = model.settingsItems.value!!
        assertTrue(items.map { it.type }.containsAll(listOf(SettingsType.Player, SettingsType.Appearance, SettingsType.About, SettingsType.Language)))

        (items.first { it.type == SettingsType.Player }.item as ClickItem).onClick()

        val uri = links.awaitCount(1).values()[0].uri
        assertTrue(uri, uri.startsWith("telmore://my_music_settings_player/"))
        assertEquals(1, links.values().size)
    }
}

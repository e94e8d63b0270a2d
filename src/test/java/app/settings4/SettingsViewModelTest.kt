package app.settings4

import app.compose.SettingsItem.ClickItem
import app.crypto.UserCredentials
import app.deeplink2.SettingsType
import app.deeplink3.DeepLinkForwarder
import app.deeplink3.DeepLinkHandler
import app.deeplink3.DeepLinkProvider
import app.deeplink3.DeepLinkProviderImpl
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
import androidx.compose.ui.platform.ComposeView
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.net.Uri
import com.e247.telmore.R
import app.deeplink3.OpenSettingsHandler
import music.navigation_api.domain.model.OpenSettingsRequest
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Shadows.shadowOf
import io.reactivex.rxjava3.core.Observable
import music.settings_ui.settings.SettingsFragment
import music.settings_ui.about.AboutFragment
import music.settings_ui.appearance.AppearanceFragment
import music.settings_ui.language.LanguageFragment
import music.settings_ui.player.PlayerSettingFragment
import org.robolectric.Robolectric
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import offline.downloads.TrackIdsSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems

/**
 * The settings screen from the program's container: its rows, a row opening its page, and the
 * screen opening with the request that its deep link carries, whose rows open their pages. What the
 * loaded modules don't bind yet (the deep-link services, the profile, session, network and
 * downloads sources) is given here.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin get() = GlobalContext.get()

    @Test
    fun theListShowsThePagesAndARowOpensItsPageByDeepLink() {
        loadWhatIsNotBoundYet()
        val model = koin.get<SettingsViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }
        val links = koin.get<DeepLinkRelay>().observe().test()
        val items = model.settingsItems.value!!
        assertTrue(items.map { it.type }.containsAll(listOf(SettingsType.Player, SettingsType.Appearance, SettingsType.About, SettingsType.Language)))

        (items.first { it.type == SettingsType.Player }.item as ClickItem).onClick()

        val uri = links.awaitItems(1).values()[0].uri
        assertTrue(uri, uri.startsWith("telmore://my_music_settings_player/"))
        assertEquals(1, links.values().size)
    }

    @Test
    fun theSettingsScreenOpensAtItsRouteWithItsPages() {
        // What the settings link's route (DeeplinkRouter), the pending-setting and new-feature handlers call: it
        // sends the settings screen's link, which the my music tab's graph opens, as the tab's host does.
        val links = koin.get<DeepLinkRelay>().observe().test()
        koin.get<OpenSettingsHandler>().accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(Uri.parse(links.awaitItems(1).values().single().uri))
        val page = { host.childFragmentManager.fragments.last() as? SettingsFragment }
        val end = System.currentTimeMillis() + 20_000
        while (page()?.viewModel?.settingsItems?.value?.any { it.type == SettingsType.About } != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(page()!!.view is ComposeView)
        val types = page()!!.viewModel.settingsItems.value!!.map { it.type }
        assertTrue(types.toString(), types.containsAll(listOf(SettingsType.Player, SettingsType.Appearance, SettingsType.Language, SettingsType.About)))

        // Each of these rows opens its page in the same graph.
        val pages = listOf(SettingsType.Player to PlayerSettingFragment::class, SettingsType.Appearance to AppearanceFragment::class,
            SettingsType.Language to LanguageFragment::class, SettingsType.About to AboutFragment::class)
        val items = page()!!.viewModel.settingsItems.value!!
        pages.forEachIndexed { index, (type, pageClass) ->
            (items.first { it.type == type }.item as ClickItem).onClick()
            host.navController.navigate(Uri.parse(links.awaitItems(index + 2).values()[index + 1].uri))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(pageClass, host.childFragmentManager.fragments.last()::class)
        }
    }

    private fun loadWhatIsNotBoundYet() {
        koin.loadModules(listOf(module {
            single<DeepLinkProvider> { DeepLinkProviderImpl(get()) }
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
    }
}

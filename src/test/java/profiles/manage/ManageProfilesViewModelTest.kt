package profiles.manage

import app.deeplink3.DeepLinkForwarder
import app.deeplink3.DeepLinkHandler
import app.deeplink3.DeepLinkRelay
import app.deeplink3.ProfileDeepLinkHandler
import app.events.EntryPoint
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.profile.settings.ProfileSettingCommand.EditProfileSetting
import app.profile.usecase.ProfileFetchSource
import app.profiles.model.UserProfilesData
import app.rx.ZenvaLixConfig
import app.sync3.PresenceFlagGetter
import io.reactivex.rxjava3.core.Single
import music.profiles_api.domain.model.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The manage-profiles page from the program's container: one edit tile a profile, the add tile
 * while there is room, and an edit tile opening that profile's edit page. The profile fetch, the
 * deep-link services and the page's navigator are given here (no loaded module binds them yet).
 */
@RunWith(RobolectricTestRunner::class)
class ManageProfilesViewModelTest {
    private val koin get() = GlobalContext.get()
    private val main = Profile("#FF0000", true, null, "p1", "Ann", true)
    private val kid = Profile("#00FF00", false, null, "p2", "Bo", false)

    @Test
    fun eachProfileGetsAnEditTileThatOpensItsEditPageAndAddShowsWhileThereIsRoom() {
        koin.loadModules(listOf(module {
            single { DeepLinkRelay() }
            single<DeepLinkHandler> { DeepLinkForwarder(get()) }
            single<ProfileDeepLinkHandler> { object : ProfileDeepLinkHandler { override fun accept(item: EntryPoint) {} } }
            single<ZenvaLixConfig> { object : ZenvaLixConfig { override fun navigateUp() {} } }
            single<PresenceFlagGetter> { object : PresenceFlagGetter { override fun get() = true } }
            single<ProfileFetchSource> { object : ProfileFetchSource { override fun build() = Single.just(UserProfilesData(listOf(main, kid), 3)) } }
        }))
        val links = koin.get<DeepLinkRelay>().observe().test()
        val model = koin.get<ManageProfilesViewModel>()
        // The fetch is taken on a background thread and handed to the main thread.
        for (i in 0 until 200) { ShadowLooper.idleMainLooper(); if (model.profiles.value != null) break; Thread.sleep(10) }

        val tiles = model.profiles.value!!
        assertEquals(listOf("p1", "p2"), tiles.filterIsInstance<EditProfileSetting>().map { it.profile.id })
        assertTrue(tiles.last() is AddProfileSetting)

        tiles.filterIsInstance<EditProfileSetting>()[1].action()
        ShadowLooper.idleMainLooper()
        val uri = links.awaitCount(1).values()[0].uri
        assertTrue(uri, uri.startsWith("telmore://edit_profile/"))
    }
}

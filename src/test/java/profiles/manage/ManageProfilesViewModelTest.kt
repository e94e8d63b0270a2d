package profiles.manage

import androidx.compose.ui.platform.ComposeView
import app.compose.ProfileList
import app.deeplink2.SettingsType
import app.mapping.ConnectionState
import app.mapping.NetworkStateFactory
import app.profile.settings.ProfileSettingCommand.ProfileSetting
import app.session2.SessionTokenStore
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.profile.settings.ProfileSettingCommand.EditProfileSetting
import backend.BackEndAddress
import backend.BackEndServer
import compose.waitFor
import music.profiles_ui.manage_profile.ManageProfileFragment
import music.settings_ui.SettingsTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The manage-profiles page opened by the settings screen's profiles heading, over the back end's stand-in: one edit tile a
 * profile of the back end, then the add tile while there is room; a profile's tile on the settings screen switches to it.
 */
@RunWith(RobolectricTestRunner::class)
class ManageProfilesViewModelTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theSettingsProfilesHeadingOpensThePageWithATileAProfile() {
        // The profiles show to a signed-in account that holds them.
        server.signInWith("PROFILES")
        val tab = SettingsTab(SettingsType.ProfileList)
        waitFor { (tab.page() as? ManageProfileFragment)?.let { runCatching { it.viewModel.profiles.value }.getOrNull() } != null }
        val page = tab.page() as ManageProfileFragment
        assertTrue(page.view is ComposeView)

        val tiles = page.viewModel.profiles.value!!
        assertEquals(listOf("Anna", "Bo"), tiles.filterIsInstance<EditProfileSetting>().map { it.profile.title })
        assertTrue(tiles.last() is AddProfileSetting)
    }

    @Test
    fun aProfileTappedOnTheSettingsScreenBecomesTheCurrentProfile() {
        server.signInWith("PROFILES")
        val tab = SettingsTab(null)
        val tiles = { (tab.row(SettingsType.ProfileList) as? ProfileList)?.profiles?.filterIsInstance<ProfileSetting>() }
        waitFor { tiles()?.any { it.profile.title == "Bo" } == true }
        // A switch is offered online only: the tap waits until the program has found its connection (after the start's
        // probe, on io threads), as a tap before it is answered with the no-connection dialog.
        val network = GlobalContext.get().get<NetworkStateFactory>()
        waitFor { network.get() == ConnectionState.CONNECTED }

        tiles()!!.single { it.profile.title == "Bo" }.action()

        // The session goes on in Bo's profile: its token is stored for Bo.
        val profile = { GlobalContext.get().get<SessionTokenStore>().getToken().orElse(null)?.profileId }
        waitFor { profile() == "pr-2" }
        assertEquals("pr-2", profile())
    }
}

/*
 * Drives the settings screen from a SettingsTab opened with no page, and waits for each row to
 * appear before acting on it. The help row must start a browser view intent. The confirmed logout
 * must clear the session token, run the app restarter once and send a manual Log Out event to the
 * local Mixpanel instance. The profile tiles must open the edit and create pages and switch the
 * current profile. Steps that depend on io-thread subscriptions or on the network state are
 * awaited before the action that needs them.
 */
package app.settings4

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.compose.ProfileList
import app.compose.SettingsItem.ClickItem
import app.compose.SettingsItem.Logout
import app.deeplink2.SettingsType
import app.device.AppRestarter
import app.mapping.ConnectionState
import app.mapping.NetworkStateFactory
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.profile.settings.ProfileSettingCommand.ProfileSetting
import app.crypto.UserCredentials
import app.dispatch3.DispatchScope
import com.e247.telmore.R
import app.mixpanel.MixpanelApi
import app.session2.ProfileStore
import app.session2.SessionTokenStore
import backend.BackEndAddress
import backend.BackEndServer
import compose.waitFor
import music.profiles_ui.add_profile.CreateProfileFragment
import music.profiles_ui.edit_profile.EditProfileFragment
import music.settings_ui.SettingsTab
import music.settings_ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle

/** The settings screen's rows that open no settings page of their own, opened from the launcher signed in (my music's profile icon). */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenRowsTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theHelpRowOpensTheTutorialsInTheBrowser() {
        backEnd.signIn()
        val tab = SettingsTab(null)
        waitFor { tab.row(SettingsType.Help) != null }
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Drains the activities started while the screen opened, so the next one read below is the
        // one the help row starts.
        while (shadowOf(context).nextStartedActivity != null) Unit

        (tab.row(SettingsType.Help) as ClickItem).onClick()

        val started = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("http://localhost/tutorial", started.dataString)
    }

    @Test
    fun theConfirmedLogoutSignsOutAndRestartsTheApp() {
        // A restart ends the process; here it is only counted.
        var restarts = 0
        // Loaded after the app's modules, so AppRestarter resolves to this counter and no real
        // restart runs.
        GlobalContext.get().loadModules(listOf(module { factory<AppRestarter> { object : AppRestarter { override fun run() { restarts++ } } } }))
        // The start's tracker (SessionModule) subscribes on io threads, then sees the user sign in.
        awaitIoIdle { shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle() }
        backEnd.signIn()
        // Stores the signed-in user's credentials, with a name, before the settings screen opens.
        GlobalContext.get().get<ProfileStore>().write(UserCredentials("user-1", "tracking-1", "Ann"))
        val tab = SettingsTab(null)
        waitFor { tab.row(SettingsType.Logout) != null }

        (tab.row(SettingsType.Logout) as Logout).onLogout()

        // The token is already gone when onLogout returns, while the restart is waited for.
        assertFalse(GlobalContext.get().get<SessionTokenStore>().getToken().isPresent)
        waitFor { restarts > 0 }
        // Exactly one restart, checked after the wait.
        assertEquals(1, restarts)
        // The tracker records the logout with its trigger, which LogoutPropertiesProvider reads by the reason's position.
        val api = MixpanelApi.instances.getValue("local").getValue(ApplicationProvider.getApplicationContext<Application>())
        waitFor { api.events.any { it.name == "Log Out" } }
        // single also fails if the logout was tracked twice.
        assertEquals("Manual", api.events.single { it.name == "Log Out" }.properties.getString("Logout Trigger"))
    }

    @Test
    fun theCurrentProfilesTileOpensItsEditPageAndTheAddTileTheCreatePage() {
        backEnd.signInWith("PROFILES")
        val tab = SettingsTab(null)
        // Null until the profile list row exists; the add tile is expected last in the list.
        val tiles = { (tab.row(SettingsType.ProfileList) as? ProfileList)?.profiles }
        waitFor { tiles()?.lastOrNull() is AddProfileSetting }
        // The tiles act online only (after the start's probe, on io threads).
        waitFor { GlobalContext.get().get<NetworkStateFactory>().get() == ConnectionState.CONNECTED }

        // Only the tile marked current is expected to open the edit page.
        tiles()!!.filterIsInstance<ProfileSetting>().single { it.profile.current }.action()
        waitFor { tab.page() is EditProfileFragment }
        assertEquals(EditProfileFragment::class, tab.page()!!::class)

        tab.activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the settings screen, and the tiles are awaited again before the add tile
        // is used.
        waitFor { tab.page() is SettingsFragment && tiles()?.lastOrNull() is AddProfileSetting }
        (tiles()!!.last() as AddProfileSetting).action()
        waitFor { tab.page() is CreateProfileFragment }
        assertEquals(CreateProfileFragment::class, tab.page()!!::class)
    }

    @Test
    fun aProfileTappedIsTheCurrentOneWhenTheSettingsOpenAgain() {
        backEnd.signInWith("PROFILES")
        val tab = SettingsTab(null)
        val tiles = { (tab.row(SettingsType.ProfileList) as? ProfileList)?.profiles?.filterIsInstance<ProfileSetting>() }
        // Titles of the tiles marked current; the signed-in account starts with Anna current.
        val current = { tiles()?.filter { it.profile.current }?.map { it.profile.title } }
        waitFor { current() == listOf("Anna") }
        waitFor { GlobalContext.get().get<NetworkStateFactory>().get() == ConnectionState.CONNECTED }
        val tokenProfile = { GlobalContext.get().get<SessionTokenStore>().getToken().get().profileId }

        // Bo comes first because Anna is already current; Anna follows, so both a switch away and
        // a switch back are checked.
        for ((name, id) in listOf("Bo" to "pr-2", "Anna" to "pr-1")) {
            tiles()!!.single { it.profile.title == name }.action()
            // The switch refreshes the session's token for that profile; the screen reads the profiles when it opens.
            waitFor { tokenProfile() == id }
            tab.activity.onBackPressedDispatcher.onBackPressed()
            // Leaving the settings screen lets the profile icon below open it anew, so the current
            // profile is read from a fresh screen.
            waitFor { tab.page() !is SettingsFragment }
            tab.activity.findViewById<View>(R.id.my_music_profile).performClick()
            waitFor { tab.page() is SettingsFragment && current() == listOf(name) }
            assertEquals(listOf(name), current())
        }
    }
}

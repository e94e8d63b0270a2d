package app.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.compose.SettingsItem.UserName
import app.crypto.UserCredentials
import app.deeplink2.SettingsType
import app.device.AppRestarter
import app.session2.ProfileStore
import app.session2.SessionTokenStore
import app.settings2.SettingsRepository
import music.settings_api.data.SettingsConstant
import backend.BackEndAddress
import backend.BackEndServer
import backend.CatalogueServer
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import music.my_music_ui.launcher
import music.navigation_ui.activity.MainNavigationActivity
import music.settings_ui.SettingsTab
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import rxtest.find
import rxtest.idle
import rxtest.tap
import rxtest.texts

/** The launcher's login plugins: its login tab opens the sign-in page, and its start removes the former app's files. */
@RunWith(RobolectricTestRunner::class)
class LoginPresentersTest {
    private val koin get() = GlobalContext.get()

    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    // A restart ends the process; here it is only counted.
    private var restarts = 0

    @Before
    fun countRestarts() = koin.loadModules(listOf(module { factory<AppRestarter> { object : AppRestarter { override fun run() { restarts++ } } } }))

    /** Taps the launcher's login tab and gives the sign-in page's request that it starts. */
    private fun tapLogin(activity: MainNavigationActivity): Intent {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        idle { tabs.findViewById<View>(R.id.login_menu_item)?.isEnabled == true }
        tabs.findViewById<View>(R.id.login_menu_item).performClick()
        idle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun theLoginTabOpensTheAuthorizePageWhoseRedirectSignsIn() {
        val activity = launcher()

        val started = tapLogin(activity)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("/oauth/authorize", started.data?.path)

        // The login page closes without signing in, then signs in: its redirect's code is exchanged for the token.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertFalse(koin.get<SessionTokenStore>().getToken().isPresent)
        shadowOf(activity).receiveResult(tapLogin(activity), Activity.RESULT_OK, Intent().setData(Uri.parse("telmore://login?code=code-1")))
        idle { koin.get<SessionTokenStore>().getToken().isPresent }
        assertTrue(koin.get<SessionTokenStore>().getToken().get().accessToken.startsWith("access-"))
        // The sign-in restarts the app, whose launcher has the signed-in tabs.
        idle { restarts == 1 }
        assertEquals(1, restarts)
        assertTrue(launcher().findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.my_music_graph) != null)
        // the account's ids are stored with its name, which the settings screen's last row shows
        idle { koin.get<ProfileStore>().read()?.name == "Anna" }
        val settings = SettingsTab(null)
        idle { (settings.row(SettingsType.UserName) as? UserName)?.name == "Anna" }
        assertEquals("Anna", (settings.row(SettingsType.UserName) as UserName).name)
    }

    @Test
    fun signingInAfterAnotherUserClearsThatUsersSettings() {
        // The user signed in before (since signed out) had their own settings.
        koin.get<ProfileStore>().write(UserCredentials("us-0", "tk-0", "Bo"))
        val settings = koin.get<SettingsRepository>()
        settings.setSetting(SettingsConstant.Shuffle, SettingsConstant.Shuffle.Mode.HEAVY)
        val activity = launcher()

        shadowOf(activity).receiveResult(tapLogin(activity), Activity.RESULT_OK, Intent().setData(Uri.parse("telmore://login?code=code-1")))
        idle { settings.getSetting(SettingsConstant.Shuffle) == SettingsConstant.Shuffle.Mode.OFF }

        // The signed-in account's ids are stored, and the previous user's settings worker has reset theirs.
        assertEquals("us-1", koin.get<ProfileStore>().read()?.userId)
        assertEquals(SettingsConstant.Shuffle.Mode.OFF, settings.getSetting(SettingsConstant.Shuffle))
    }

    @Test
    fun aSignInThatTheServiceRefusesShowsTheLoginErrorWhoseTryAgainOpensTheLoginPageAgain() {
        val activity = launcher()

        // The redirect's code is empty: the token address refuses it.
        shadowOf(activity).receiveResult(tapLogin(activity), Activity.RESULT_OK, Intent().setData(Uri.parse("telmore://login?code=")))
        val dialog = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view }
        idle { texts(dialog()).contains(activity.getString(R.string.Error_Login)) }
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains(activity.getString(R.string.Error_Login)))
        assertFalse(koin.get<SessionTokenStore>().getToken().isPresent)

        tap(find(dialog()!!, activity.getString(R.string.TryAgain)))
        idle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals("/oauth/authorize", shadowOf(activity).nextStartedActivityForResult.intent.data?.path)
    }

    @Test
    fun aLoginTapWhileTheBackEndIsUnreachableLeavesTheNextTapOpeningTheLoginPage() {
        val activity = launcher()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        idle { tabs.findViewById<View>(R.id.login_menu_item)?.isEnabled == true }

        // The sign-in's addresses come from the back end, which can't be reached for this tap.
        server.server.stop()
        tabs.findViewById<View>(R.id.login_menu_item).performClick()
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())

        val again = CatalogueServer(port = BackEndAddress.port()).start()
        try {
            assertEquals("/oauth/authorize", tapLogin(activity).data?.path)
        } finally {
            again.stop()
        }
    }

    @Test
    fun theStartRemovesTheOldAppsDatabaseAndDownloadsOnly() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = app.getExternalFilesDir(null)!!
        val downloads = File(base, "Downloads").apply { mkdirs() }
        File(downloads, "track.mp3").writeText("x")
        val database = File(app.applicationInfo.dataDir, "files/juke.sqlite").apply { parentFile!!.mkdirs(); writeText("x") }
        val kept = File(base, "settings.json").apply { writeText("x") }

        launcher()
        idle { !downloads.exists() && !database.exists() }

        assertFalse(downloads.exists())
        assertFalse(database.exists())
        assertTrue(kept.exists())
    }
}

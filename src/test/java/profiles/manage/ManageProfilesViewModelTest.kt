package profiles.manage

import android.os.Looper
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.profile.settings.ProfileSettingCommand.EditProfileSetting
import app.auth.tokens.AuthenticationToken
import app.session2.SessionTokenStore
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.profiles_ui.manage_profile.ManageProfileFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The manage-profiles page opened at the link of the settings list's profiles heading, over the back end's
 * stand-in: one edit tile a profile of the back end, then the add tile while there is room.
 */
@RunWith(RobolectricTestRunner::class)
class ManageProfilesViewModelTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theSettingsProfilesLinkOpensThePageWithATileAProfile() {
        // The profiles show to a signed-in user: one with a token from the back end's sign-in endpoint.
        val body = FormBody.Builder().add("grant_type", "authorization_code").add("code", "c").build()
        val answer = OkHttpClient().newCall(Request.Builder().url("http://localhost:${BackEndAddress.port()}/oauth/token").post(body).build())
            .execute().use { JSONObject(it.body!!.string()) }
        GlobalContext.get().get<SessionTokenStore>()
            .saveToken(AuthenticationToken(answer.getString("access_token"), answer.getString("refresh_token"), "2099-01-01T00:00:00Z", null))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.setGraph(R.navigation.my_music_graph)
        // The link that the settings list's profiles heading sends (ManageProfileTriggerImpl).
        host.navController.navigate(Uri.parse(activity.getString(R.string.manage_profile_deep_link)))
        waitFor { host.childFragmentManager.fragments.lastOrNull() is ManageProfileFragment }
        val page = host.childFragmentManager.fragments.last() as ManageProfileFragment
        assertTrue(page.view is ComposeView)
        waitFor { page.viewModel.profiles.value != null }

        val tiles = page.viewModel.profiles.value!!
        assertEquals(listOf("Anna", "Bo"), tiles.filterIsInstance<EditProfileSetting>().map { it.profile.title })
        assertTrue(tiles.last() is AddProfileSetting)
    }
}

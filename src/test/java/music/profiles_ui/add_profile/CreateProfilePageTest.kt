package music.profiles_ui.add_profile

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.e247.telmore.R
import app.auth.tokens.AuthenticationToken
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.queue.data.LaneDataSource
import app.session2.SessionTokenStore
import backend.BackEndAddress
import backend.BackEndServer
import compose.nodes
import compose.waitFor
import music.profiles_ui.manage_profile.ManageProfileFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * In the my music tab's graph, the manage-profiles page's add tile opens the create-profile page; a typed name and
 * Save add the profile, in the colour that the page shows, at the back end's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CreateProfilePageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aNamedProfileIsCreatedInThePagesColour() {
        val body = FormBody.Builder().add("grant_type", "authorization_code").add("code", "c").build()
        val answer = OkHttpClient().newCall(Request.Builder().url("http://localhost:${BackEndAddress.port()}/oauth/token").post(body).build())
            .execute().use { JSONObject(it.body!!.string()) }
        GlobalContext.get().get<SessionTokenStore>()
            .saveToken(AuthenticationToken(answer.getString("access_token"), answer.getString("refresh_token"), "2099-01-01T00:00:00Z", null))
        // The my music tab's graph, as the tab's host holds it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val page = { host.childFragmentManager.fragments.lastOrNull() }
        // The settings list's profiles heading opens the manage page, whose add tile opens the create page.
        host.navController.navigate(Uri.parse(activity.getString(R.string.manage_profile_deep_link)))
        waitFor { (page() as? ManageProfileFragment)?.viewModel?.profiles?.value != null }
        ((page() as ManageProfileFragment).viewModel.profiles.value!!.last() as AddProfileSetting).action()
        waitFor { page() is CreateProfileFragment }
        val create = page() as CreateProfileFragment

        // The page starts with one of the back end's colours, which the swatch shows.
        waitFor { !create.viewModel.profileNameSuggestions.value.isNullOrEmpty() }
        val colour = create.viewModel.profileNameSuggestions.value

        nodes(create.requireView()).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Mia"))
        val save = { nodes(create.requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Save" } == true } }
        // Save is enabled once a name is typed.
        waitFor { SemanticsProperties.Disabled !in save().config }
        save().config[SemanticsActions.OnClick].action!!()

        val profiles = { GlobalContext.get().get<LaneDataSource>().getCurrentLanes().blockingGet().profiles }
        waitFor { profiles().any { it.title == "Mia" } }
        val created = profiles().single { it.title == "Mia" }
        assertEquals(colour, created.color)
    }
}

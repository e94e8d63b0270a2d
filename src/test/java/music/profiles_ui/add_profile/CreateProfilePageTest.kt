package music.profiles_ui.add_profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.deeplink2.SettingsType
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.queue.data.LaneDataSource
import backend.BackEndAddress
import backend.BackEndServer
import compose.nodes
import compose.waitFor
import music.profiles_ui.manage_profile.ManageProfileFragment
import music.settings_ui.SettingsTab
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * From the settings screen, the profiles heading opens the manage-profiles page, whose add tile opens the create-profile
 * page; a typed name and Save add the profile, in the colour that the page shows, at the back end's stand-in.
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
        server.signInWith("PROFILES")
        // The settings screen's profiles heading opens the manage page, whose add tile opens the create page.
        val tab = SettingsTab(SettingsType.ProfileList)
        val page = tab::page
        waitFor { (page() as? ManageProfileFragment)?.let { runCatching { it.viewModel.profiles.value }.getOrNull() } != null }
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

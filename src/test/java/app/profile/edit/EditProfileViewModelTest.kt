package app.profile.edit

import android.os.Looper
import app.avatar.ColorSelectAction
import app.createplaylist.NavigationCloseSubject
import app.deeplink2.SettingsType
import app.profile.settings.ProfileSettingCommand.EditProfileSetting
import backend.BackEndAddress
import backend.BackEndServer
import music.profiles_ui.choose_color.ProfileColorSelectorFragment
import music.profiles_ui.edit_profile.EditProfileFragment
import music.profiles_ui.manage_profile.ManageProfileFragment
import music.settings_ui.SettingsTab
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import queue.repository.QueueRepository
import usecase.ObserveDisplayAlertDialogUsecase
import rxtest.awaitItems

/**
 * The edit-profile page opened from the settings screen's profiles heading and the manage-profiles page's tile, and the
 * colour picker that its swatch opens, over the back end's stand-in: a new name and a picked colour are saved there, an empty name is not sent, and a
 * confirmed delete removes the profile.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileViewModelTest {
    private val koin get() = GlobalContext.get()
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun waitFor(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun boOnTheBackEnd() = koin.get<QueueRepository>().observeState().blockingGet().profiles.single { it.id == "pr-2" }

    /** From the start, signed in: the settings screen's profiles heading, then Bo's tile on the manage-profiles page. */
    private fun editBo(): SettingsTab {
        server.signInWith("PROFILES")
        val tab = SettingsTab(SettingsType.ProfileList)
        val tiles = { (tab.page() as? ManageProfileFragment)?.let { runCatching { it.viewModel.profiles.value }.getOrNull() } }
        waitFor { tiles() != null }
        tiles()!!.filterIsInstance<EditProfileSetting>().single { it.profile.title == "Bo" }.action()
        waitFor { runCatching { (tab.page() as EditProfileFragment).viewModel }.isSuccess }
        return tab
    }

    private val SettingsTab.model get() = (page() as EditProfileFragment).viewModel

    @Test
    fun aNewNameIsSavedOnTheBackEndAndAnEmptyOneIsNotSent() {
        val closes = koin.get<NavigationCloseSubject>().observe().test()
        val model = editBo().model

        ClearNameLambda(model)()
        UpdateProfileLambda(model)()
        waitFor(300) { closes.values().isNotEmpty() }
        assertEquals(0, closes.values().size)
        assertEquals("Bo", boOnTheBackEnd().title)

        NameChangedLambda(model)("Bobby")
        UpdateProfileLambda(model)()
        // Saved, the page closes.
        waitFor { closes.values().isNotEmpty() }
        assertEquals("Bobby", boOnTheBackEnd().title)
    }

    @Test
    fun aColourPickedFromTheBackEndsColoursIsSavedWithTheProfile() {
        val tab = editBo()
        val model = tab.model
        // The page's colour swatch opens the picker.
        BackActionLambda(model)()
        waitFor { runCatching { (tab.page() as ProfileColorSelectorFragment).viewModel }.isSuccess }
        val picker = (tab.page() as ProfileColorSelectorFragment).viewModel
        waitFor { picker.colorsLiveData.value != null }
        assertEquals(listOf("#E53935", "#1E88E5", "#43A047"), picker.colorsLiveData.value)

        ColorSelectAction(picker, "#43A047")()
        waitFor { model.emailLiveData.value == "#43A047" }
        UpdateProfileLambda(model)()
        waitFor { boOnTheBackEnd().color == "#43A047" }

        assertEquals("#43A047", boOnTheBackEnd().color)
    }

    @Test
    fun aConfirmedDeleteRemovesTheProfileOnTheBackEnd() {
        val closes = koin.get<NavigationCloseSubject>().observe().test()
        val model = editBo().model
        val dialogs = koin.get<ObserveDisplayAlertDialogUsecase>().build().test()

        // A cancelled confirmation lets delete be tapped again.
        DeleteProfileLambda(model)()
        dialogs.awaitItems(1).values()[0].items[1].action()
        DeleteProfileLambda(model)()
        dialogs.awaitItems(2).values()[1].items[0].action()
        waitFor { closes.values().isNotEmpty() }

        assertEquals(listOf("Anna"), koin.get<QueueRepository>().observeState().blockingGet().profiles.map { it.title })
    }
}

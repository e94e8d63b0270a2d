package app.profile.edit

import android.os.Looper
import app.avatar.ColorSelectAction
import app.createplaylist.NavigationCloseSubject
import backend.BackEndAddress
import backend.BackEndServer
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.e247.telmore.R
import music.profiles_ui.choose_color.ProfileColorSelectorFragment
import org.robolectric.Robolectric
import music.profiles_api.domain.model.Profile
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import queue.repository.QueueRepository
import usecase.ObserveDisplayAlertDialogUsecase
import rxtest.awaitItems

/**
 * The edit-profile page from the program's container and its colour picker at its route, over the back end's
 * stand-in: a new name and a picked colour are saved there, an empty name is not sent, and a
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

    private val anna = Profile("#E53935", true, null, "pr-1", "Anna", true)
    private val bo = Profile("#1E88E5", false, "Kids", "pr-2", "Bo", false)

    private fun waitFor(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun boOnTheBackEnd() = koin.get<QueueRepository>().observeState().blockingGet().profiles.single { it.id == "pr-2" }

    @Test
    fun aNewNameIsSavedOnTheBackEndAndAnEmptyOneIsNotSent() {
        val closes = koin.get<NavigationCloseSubject>().observe().test()
        val model = koin.get<EditProfileViewModel> { parametersOf(NavigateToEditProfileRequest(bo, anna)) }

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
        val model = koin.get<EditProfileViewModel> { parametersOf(NavigateToEditProfileRequest(bo, anna)) }
        // The picker opened at its route of the program's graph.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.settings_graph)
        graph.setStartDestination(R.id.profileColorSelectorFragment)
        host.navController.setGraph(graph, null)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = (host.childFragmentManager.fragments.single() as ProfileColorSelectorFragment).viewModel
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
        val dialogs = koin.get<ObserveDisplayAlertDialogUsecase>().build().test()
        val model = koin.get<EditProfileViewModel> { parametersOf(NavigateToEditProfileRequest(bo, anna)) }

        DeleteProfileLambda(model)()
        dialogs.awaitItems(1).values()[0].items[0].action()
        waitFor { closes.values().isNotEmpty() }

        assertEquals(listOf("Anna"), koin.get<QueueRepository>().observeState().blockingGet().profiles.map { it.title })
    }
}

/*
 * Exercises the store that the container hands out as QueueRepository against BackEndServer. It
 * covers the profile list with its limit and colours, then creating, editing and deleting a
 * profile, then which profile is current. The last test also reads ProfileSource, which has to
 * follow the store's updates and clears.
 */
package profile.data

import app.profile.usecase.ProfileSource
import app.profiles.model.CreateProfileInput
import app.profiles.model.CurrentProfileInfo
import app.profiles.model.EditProfileInput
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import queue.repository.QueueRepository
import rxtest.awaitItems

/**
 * Switching profiles through the program's container (PlaybackDiModule): the profile that the
 * launcher reads through ProfileSource is the one last switched to, a switch to another profile is
 * announced on observeCurrent, and an edit of the same profile only on observeChanges.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileStoreTest {
    /**
     * A getter, so each use reads the container that is current at that moment.
     */
    private val koin get() = GlobalContext.get()
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theProfilesTheirLimitAndTheColoursToPickFromComeFromTheBackEnd() {
        val store = koin.get<QueueRepository>()

        val profiles = store.observeState().blockingGet()
        assertEquals(listOf("Anna", "Bo"), profiles.profiles.map { it.title })
        assertEquals(listOf(true, false), profiles.profiles.map { it.master })
        assertEquals(5, profiles.profilesNumberLimit)
        // The colours to pick from come back in the back end's order.
        assertEquals(listOf("#E53935", "#1E88E5", "#43A047"), store.observeIds().blockingGet())
    }

    @Test
    fun aProfileIsCreatedEditedAndDeletedOnTheBackEnd() {
        val store = koin.get<QueueRepository>()

        // canPlay with a CreateProfileInput creates the profile and answers true; the new profile
        // is then found by its title in a fresh state.
        assertTrue(store.canPlay(CreateProfileInput("#43A047", null, "Cy")).blockingGet())
        val cy = store.observeState().blockingGet().profiles.single { it.title == "Cy" }
        assertEquals("#43A047", cy.color)

        // The arguments are id, colour, description and title, as the next assertion shows: Cyd,
        // #1E88E5 and Films.
        store.saveQueue(EditProfileInput(cy.id, "#1E88E5", "Films", "Cyd")).blockingAwait()
        val edited = store.observeState().blockingGet().profiles.single { it.id == cy.id }
        assertEquals(listOf("Cyd", "#1E88E5", "Films"), listOf(edited.title, edited.color, edited.description))

        // isSaved with the id deletes the profile and answers true, which leaves only Anna and Bo.
        assertTrue(store.isSaved(cy.id).blockingGet())
        assertEquals(listOf("Anna", "Bo"), store.observeState().blockingGet().profiles.map { it.title })
        // Deleting a profile that is gone fails rather than answering false.
        assertTrue(runCatching { store.isSaved(cy.id).blockingGet() }.isFailure)
    }

    @Test
    fun aSwitchIsKeptAndAnnouncedWhileAnEditOfTheSameProfileIsOnlyAChange() {
        val store = koin.get<QueueRepository>()
        val source = koin.get<ProfileSource>()
        val switches = store.observeCurrent().test()
        val changes = store.observeChanges().test()
        val ann = CurrentProfileInfo("p1", "#FF0000", "Ann", true)
        val annRenamed = ann.copy(title = "Anna")
        val bo = CurrentProfileInfo("p2", "#00FF00", "Bo", false)

        // Before any update there is no current profile.
        assertNull(source.get())
        store.update(ann)
        store.update(annRenamed)
        store.update(bo)

        // ProfileSource gives the last profile passed to update.
        assertEquals(bo, source.get())
        // Renaming Ann keeps id p1, so it is not a switch: only ann and bo count as switches.
        switches.awaitItems(2).assertValues(ann, bo)
        // Every update counts as a change, the rename included, so there are three.
        changes.awaitItems(3).assertValues(ann, annRenamed, bo)

        store.clear()
        // After clear there is no current profile again.
        assertNull(source.get())
    }
}

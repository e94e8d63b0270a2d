package app.library

import app.music.realm.RealmContentEntry
import app.track.TrackRepository
import backend.BackEndAddress
import backend.BackEndServer
import music.app_telmore.TestTelmoreApplication
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.addToMyMusic
import rxtest.idle
import rxtest.storedRows

/** My music's favourite tracks are kept on the device (the realm my_music_realm, through its mediator's proxies): the next start of the program has them again. */
@RunWith(RobolectricTestRunner::class)
class MyMusicStoreTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** The rows of the favourite tracks' table (RealmFavouriteTrackPreview) that the mediator's proxies wrote. */
    private fun storedTracks() = storedRows("my_music_realm_configuration", RealmContentEntry::class.java)

    private fun favouriteTitles() = GlobalContext.get().get<TrackRepository>().getAll().blockingGet().map { it.track.contentLink.title }


    @Test
    fun aTrackAddedToMyMusicIsStillThereAfterTheProgramRestarts() {
        server.signIn()
        val activity = launcher()
        addToMyMusic(activity)
        idle { favouriteTitles() == listOf("Morgengry") }
        assertEquals(1L, storedTracks())

        TestTelmoreApplication.restart(javaClass.getMethod("aTrackAddedToMyMusicIsStillThereAfterTheProgramRestarts"))

        assertEquals(1L, storedTracks())
        assertEquals(listOf("Morgengry"), favouriteTitles())
    }
}

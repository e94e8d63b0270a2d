package app.library

import android.view.View
import android.widget.TextView
import app.music.realm.RealmContentEntry
import app.track.TrackRepository
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import io.realm.Realm
import io.realm.RealmConfiguration
import music.app_telmore.TestTelmoreApplication
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import rxtest.find
import rxtest.idle
import rxtest.views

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
    private fun storedRows(): Long {
        val realm = Realm.getInstance(GlobalContext.get().get<RealmConfiguration>(named("my_music_realm_configuration")))
        return realm.getTable(RealmContentEntry::class.java).size().also { realm.close() }
    }

    private fun favouriteTitles() = GlobalContext.get().get<TrackRepository>().getAll().blockingGet().map { it.track.contentLink.title }


    @Test
    fun aTrackAddedToMyMusicIsStillThereAfterTheProgramRestarts() {
        server.signIn()
        val activity = launcher()
        val track = { views(activity.findViewById(R.id.nav_host_fragment)).firstOrNull { it.isShown && it is TextView && it.text.toString() == "Morgengry" } }
        idle { track() != null }
        generateSequence(track()) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        val option = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")?.view?.let { find(it, "Add to my music") } }
        idle { option() != null }
        generateSequence(option()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle { favouriteTitles() == listOf("Morgengry") }
        assertEquals(1L, storedRows())

        TestTelmoreApplication.restart(javaClass.getMethod("aTrackAddedToMyMusicIsStillThereAfterTheProgramRestarts"))

        assertEquals(1L, storedRows())
        assertEquals(listOf("Morgengry"), favouriteTitles())
    }
}

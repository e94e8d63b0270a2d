package renbeto

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.e247.telmore.R
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource
import music.queue_api.playqueue.domain.model.LaneType
import rxtest.views

/** A radio page opened as a user opens it from outside: the program started by the page's link [link], as DeepLinkActivity hands it to the launcher. */
class RadioPage(link: String, private val page: Class<out Fragment>) {
    val device = QueueTestDevice()
    val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setClassName(ApplicationProvider.getApplicationContext<Context>(), MainNavigationActivity::class.java.name)).setup().visible().get()!!
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val fragment get() = host.childFragmentManager.primaryNavigationFragment?.takeIf(page::isInstance)

    private fun list() = fragment?.view?.findViewById<RecyclerView>(R.id.recyclerView)

    /** The texts that the page's list shows, once it shows [last]. */
    fun texts(last: String): List<String> {
        fun shown() = list()?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
        QueueTestDevice.awaitValue({ last in shown() }, true)
        return shown()
    }

    /** Taps the row or button that shows [text] in [view]. */
    fun tap(text: String, view: View = list()!!) {
        val label = views(view).first { it is TextView && it.text.toString() == text }
        (generateSequence(label) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
            ?: views(label.parent as View).first { it.hasOnClickListeners() }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun awaitPlaying() {
        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
    }

    /** The queue's titles (its preview lane left out) once the player plays, the one that plays marked with a star. */
    fun playingQueue(): List<String> {
        awaitPlaying()
        val playing = device.koin.get<QueuePlayer>().player.currentMediaItem?.uri
        return device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().filter { it.laneType != LaneType.Preview }
            .map { it.track.contentLink.run { if (it.laneType == LaneType.Current && id == playing) "*$title" else title } }
    }
}

/**
 * Opens the radio page by its link [link], checks that its list shows [titles] in that order, taps its header's
 * start radio button and checks that those tracks are the queue and the first plays; gives the test's device.
 */
fun startRadioFromItsPage(link: String, page: Class<out Fragment>, titles: List<String>): QueueTestDevice =
    RadioPage(link, page).run {
        assertEquals(titles, texts(titles.last()).filter { it in titles }.distinct())
        tap(activity.getString(R.string.StartRadio), fragment!!.requireView())
        assertEquals(listOf("*" + titles.first()) + titles.drop(1), playingQueue())
        device
    }

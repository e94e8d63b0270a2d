package music.artist_radio_page

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.contentnavigation.NavigateToContentPageListener
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.artist_radio_page.ZenvaLixPageFragment
import music.content_ui.navigation.NavigateToContentPageRequest
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice

/** An artist's radio opened from the launcher shows the artist radio page with the radio's tracks from the back end; its start radio button plays them. */
@RunWith(RobolectricTestRunner::class)
class ZenvaLixPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theArtistRadioPageListsTheRadiosTracksAndItsHeaderStartsThatRadio() {
        val device = QueueTestDevice()
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().visible().get()
        device.koin.get<NavigateToContentPageListener>().accept(NavigateToContentPageRequest(
            ContentLink.ZenvaLix("Nordlys", "ar-1", RootParentType.STATIONS, null), AnalyticsNavigationBreadCrumb("Stationer", null, null, null, null)))

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun texts() = (host.childFragmentManager.primaryNavigationFragment as? ZenvaLixPageFragment)?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }
        QueueTestDevice.awaitValue({ "Frost" in texts() }, true)
        assertEquals(listOf("Morgengry", "Brænding", "Frost"), texts().filter { it in setOf("Morgengry", "Brænding", "Frost") }.distinct())

        val label = views(host.childFragmentManager.primaryNavigationFragment!!.requireView())
            .first { it is TextView && it.text.toString() == activity.getString(R.string.StartRadio) }
        views(label.parent as View).first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
    }
}

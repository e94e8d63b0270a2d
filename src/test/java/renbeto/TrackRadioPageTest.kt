package renbeto

import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource

/**
 * A track's radio page, whose view model and loader the program's container (TrackPageModule, trackLookupModule) makes;
 * its header's play button hands the radio to the play pipeline that PlayerInitializer starts.
 */
@RunWith(RobolectricTestRunner::class)
class TrackRadioPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aTracksRadioPageListsTheRadiosTracksFromTheBackEndAndItsHeaderPlaysThem() {
        val device = QueueTestDevice()
        val track = ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.SEARCH, null)
        val crumb = AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)

        val viewModel = GlobalContext.get().get<RenbeToViewModel> { parametersOf(track, crumb, false) }
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.items.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }

        assertEquals(null, viewModel.errorState.value)
        val tracks = viewModel.items.value!!.filterIsInstance<ListItem.TrackListItem>().map { it.track.contentLink.title }
        assertEquals(listOf("Morgengry", "Frost", "Polarnat"), tracks)
        assertEquals("tr-1", viewModel.radio.value!!.contentLink.id)

        viewModel.items.value!!.filterIsInstance<ListItem.HeaderWithCenteredTitleAndSubtitleListItem>().single().radioPlayAction()
        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
        assertEquals(listOf("Morgengry", "Frost", "Polarnat"),
            device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().map { it.track.contentLink.title })
    }
}

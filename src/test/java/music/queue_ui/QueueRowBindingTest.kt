/*
 * Builds a queue track from a track preview, wraps it in a QueueTrackItem whose click handler
 * records every event it gets, and binds it into the queue history row layout through data
 * binding. The test then reads the bound title and artist texts and taps the cover card, expecting
 * exactly one Click event for that same track.
 */
package music.queue_ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.playqueue.ClickEventHandler
import app.playqueue.QueueTrackItem
import app.queue.binding.TrackRowBinding
import app.wrappers.ClickEvent
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The queue history's rows bind through the app's queue_ui mapper: a row shows its track's title
 * and artist, and a tap on it asks to play that track.
 */
@RunWith(RobolectricTestRunner::class)
class QueueRowBindingTest {

    @Test
    fun aHistoryRowShowsItsTrackAndATapPlaysIt() {
        // Robolectric supplies the application context, which is all the inflater needs here.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Ana", "ar-1", RootParentType.SEARCH, null)
        val link = ContentLink.Track("Blue", "tr-1", "al-1", RootParentType.SEARCH, album)
        // The row's texts come from this preview: "Blue" from its track link's title and "Ana"
        // from its artist name.
        val preview = ContentPreview.Track(link, null, "Album", album, artist, "Ana", 180, emptyList(), "ctx", "pop", true)
        val track = QueueTrack(preview, 0, LaneType.Memory, null, AnalyticsNavigationBreadCrumb("Queue", null, null, null, null))
        // Each event the handler receives is appended, so the last assertion checks both how many
        // events came and which.
        val clicks = mutableListOf<ClickEvent>()
        val item = QueueTrackItem(track, false, object : ClickEventHandler { override fun accept(item: ClickEvent) { clicks += item } }, null)

        // The FrameLayout only lends layout params; with attachToRoot false the row is not added
        // to it.
        val binding = DataBindingUtil.inflate<TrackRowBinding>(
            LayoutInflater.from(context), R.layout.queue_history_item, FrameLayout(context), false
        )
        binding.setVariable(27, item)
        // Bindings otherwise run on the next frame; running them now makes the texts and click
        // listener ready for the checks below.
        binding.executePendingBindings()

        assertEquals("Blue", binding.titleText.text.toString())
        assertEquals("Ana", binding.artistText.text.toString())
        // performClick runs the listener at once, so any event is already in clicks when the
        // assertion reads it.
        binding.coverCard.performClick()
        assertEquals(listOf(ClickEvent(track, ClickEvent.EventOrigin.Click)), clicks)
    }
}

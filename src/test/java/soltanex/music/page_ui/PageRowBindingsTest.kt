package soltanex.music.page_ui

import album.list.AlbumItemState
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.page.button.PlayIconViewModel
import app.page.radiobutton.NavigateToRadioButtonPresenter
import app.ui.binding2.AlbumItemBindingImpl
import app.ui.binding2.PlayIconBinding
import app.ui.binding2.TrackTitleBindingImpl
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemClickedEvent.EventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The page rows bind through the page_ui binding mapper: a row's layout inflates into its binding,
 * which shows the row's state and hands its taps on.
 */
@RunWith(RobolectricTestRunner::class)
class PageRowBindingsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    @Test
    fun theRadioRowShowsItsTitlesAndItsIncludedButtonStartsTheRadio() {
        var started = 0
        val binding = inflate(R.layout.navigate_to_radio_button)
        assertTrue(binding is TrackTitleBindingImpl)
        binding as TrackTitleBindingImpl
        binding.setItem(NavigateToRadioButtonPresenter("Artist radio", "Based on Artist", PlayIconViewModel("Start radio") { started++ }))
        binding.executePendingBindings()

        assertEquals("Artist radio", binding.titleText.text.toString())
        assertEquals("Based on Artist", binding.subTitleText.text.toString())
        val button = binding.radioStartButton as PlayIconBinding
        assertEquals("Start radio", button.textView.text.toString())
        button.itemLayout.performClick()
        assertEquals(1, started)
    }

    @Test
    fun anIndexedAlbumRowShowsItsOneBasedNumberAndSendsItsTaps() {
        val events = mutableListOf<ContentItemClickedEvent>()
        val album = ContentPreview.Album(
            ContentLink.Album("Album", "a1", RootParentType.FAVORITES, null),
            ContentLink.Artist("Artist", "r1", RootParentType.FAVORITES, null),
            "Artist", null, 360, emptyList(), "2019-05-03", null, 10, true
        )
        val binding = inflate(R.layout.indexed_album_page_list_item) as AlbumItemBindingImpl
        binding.setMedia(AlbumItemState(album, 4, "2019 · 10 Tracks", { events += it }, true, "No rights", false))
        binding.executePendingBindings()

        assertEquals("5", binding.titleView.text.toString())
        assertEquals("Album", binding.titleView2.text.toString())
        assertEquals("2019 · 10 Tracks", binding.subtitleView.text.toString())
        binding.rootLayout.performClick()
        binding.rootLayout.performLongClick()
        assertEquals(listOf(EventType.Click, EventType.LongClick), events.map { it.eventType })
        assertEquals(listOf(4, 4), events.map { it.position })
        assertEquals(album, events[0].contentPreview)
    }
}

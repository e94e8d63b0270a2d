/*
 * Inflates page row layouts with data binding under Robolectric and checks what the generated
 * bindings show and where their taps go. It also measures layouts to check where their text views
 * lie. inflate is the shared entry point. Binding tests set an item, call executePendingBindings
 * so the values reach the views at once, then read texts or click. Layout tests put text into the
 * text views, measure at 1080 px wide with the height at most 2340 px, lay out, and compare the
 * views' bounds.
 */
package soltanex.music.page_ui

import album.list.AlbumItemState
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.page.button.PlayIconViewModel
import app.page.radiobutton.NavigateToRadioButtonPresenter
import app.ui.binding2.AlbumItemBindingImpl
import app.ui.binding2.ImageBindingImpl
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
import rxtest.overlappingTexts
import rxtest.views

/**
 * The page rows bind through the page_ui binding mapper: a row's layout inflates into its binding,
 * which shows the row's state and hands its taps on.
 */
@RunWith(RobolectricTestRunner::class)
class PageRowBindingsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * With a parent and attachToRoot false, the root gets FrameLayout layout params but is not
     * added. The binding class returned depends on the layout.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    @Test
    fun theRadioRowShowsItsTitlesAndItsIncludedButtonStartsTheRadio() {
        var started = 0
        // The radio button layout generates a TrackTitleBindingImpl. Checking first fails the test
        // plainly instead of throwing on the cast.
        val binding = inflate(R.layout.navigate_to_radio_button)
        assertTrue(binding is TrackTitleBindingImpl)
        binding as TrackTitleBindingImpl
        // The play-icon model's callback increments started, so clicks can be counted.
        binding.setItem(NavigateToRadioButtonPresenter("Artist radio", "Based on Artist", PlayIconViewModel("Start radio") { started++ }))
        // This pushes the bound values into the views now; without it, the text reads below would
        // run before binding.
        binding.executePendingBindings()

        assertEquals("Artist radio", binding.titleText.text.toString())
        assertEquals("Based on Artist", binding.subTitleText.text.toString())
        // radioStartButton is an included layout, exposed as its own binding.
        val button = binding.radioStartButton as PlayIconBinding
        assertEquals("Start radio", button.textView.text.toString())
        // A single click on the included layout must reach the callback exactly once.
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
        // Position 4 is zero-based; the indexed row is expected to show it plus one.
        binding.setMedia(AlbumItemState(album, 4, "2019 · 10 Tracks", { events += it }, true, "No rights", false))
        binding.executePendingBindings()

        // 4 + 1 gives the shown number "5".
        assertEquals("5", binding.titleView.text.toString())
        assertEquals("Album", binding.titleView2.text.toString())
        assertEquals("2019 · 10 Tracks", binding.subtitleView.text.toString())
        binding.rootLayout.performClick()
        binding.rootLayout.performLongClick()
        // Both the click and the long click are handed on, in the order they happened.
        assertEquals(listOf(EventType.Click, EventType.LongClick), events.map { it.eventType })
        // The events keep the binding position 4, not the shown 5.
        assertEquals(listOf(4, 4), events.map { it.position })
        assertEquals(album, events[0].contentPreview)
    }

    /** An album row marks as without rights (its plain divider gives way to the label) only an album that cannot be played. */
    @Test
    fun anAlbumRowMarksOnlyAnAlbumThatCannotBePlayedAsWithoutRights() {
        // The two albums differ only in the last flag, which the test treats as whether the album
        // can be played.
        fun album(available: Boolean) = ContentPreview.Album(
            ContentLink.Album("Album", "a1", RootParentType.FAVORITES, null),
            ContentLink.Artist("Artist", "r1", RootParentType.FAVORITES, null),
            "Artist", null, 360, emptyList(), "2019-05-03", null, 10, available
        )
        val binding = inflate(R.layout.album_page_list_item) as ImageBindingImpl

        binding.setItem(AlbumItemState(album(true), 0, "2019 · 10 Tracks", {}, true, "No rights", true))
        binding.executePendingBindings()
        // A playable album keeps the plain divider visible.
        assertEquals(View.VISIBLE, binding.obscureDivider.visibility)

        binding.setItem(AlbumItemState(album(false), 0, "No rights", {}, false, "No rights", true))
        binding.executePendingBindings()
        // An unplayable album hides the divider, so the label takes its place.
        assertEquals(View.GONE, binding.obscureDivider.visibility)
    }

    /** The centred info row (a page's empty state, such as the downloads page's) shows its text under its title, not run on from it. */
    @Test
    fun theInfoRowShowsItsTextUnderItsTitle() {
        // Cast to ViewGroup for getChildAt. The check compares only the first two children.
        val root = inflate(R.layout.centered_text_info_page_list_item).root as android.view.ViewGroup
        // Every text view gets the same text, so each has a height to compare.
        views(root).filterIsInstance<TextView>().forEach { it.text = "Text" }
        // EXACTLY fixes the width at 1080 px, and AT_MOST lets the height wrap its content up to
        // 2340 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        // The second child's top at or below the first's bottom means they are stacked, not placed
        // side by side.
        assertTrue(root.getChildAt(1).top >= root.getChildAt(0).bottom)
    }

    /**
     * The rows and pages lay out what they show together side by side or one under another: with a text in each of
     * their text views, laid out at a phone's width, no text lies on another.
     */
    @Test
    fun theRowsAndPagesDrawTheirTextsApart() {
        // Keys are the layout names, so a failing assertion prints which layouts overlap.
        val layouts = mapOf(
            "live_radio_queue_fragment" to R.layout.live_radio_queue_fragment, "live_radio_queue_history_item" to R.layout.live_radio_queue_history_item,
            "queue_fragment" to R.layout.queue_fragment, "queue_history_item" to R.layout.queue_history_item,
            "static_lyrics_fragment" to R.layout.static_lyrics_fragment, "talverel_lyrics_fragment" to R.layout.talverel_lyrics_fragment,
            "navigate_to_radio_button" to R.layout.navigate_to_radio_button, "track_page_list_item" to R.layout.track_page_list_item,
            "playlist_page_list_item" to R.layout.playlist_page_list_item, "title_with_show_all" to R.layout.title_with_show_all,
            "search_history_title" to R.layout.search_history_title, "horizontal_scroller_page_list_item" to R.layout.horizontal_scroller_page_list_item,
            "my_playlists_filter_owner" to R.layout.my_playlists_filter_owner,
            "album_page_list_item" to R.layout.album_page_list_item, "artist_page_list_item" to R.layout.artist_page_list_item,
            "content_grid_item" to R.layout.content_grid_item, "content_ixnofen_list_item" to R.layout.content_ixnofen_list_item,
            "content_list" to R.layout.content_list, "content_list_item" to R.layout.content_list_item,
            "content_search_navigation_list_item" to R.layout.content_search_navigation_list_item, "context_menu_header" to R.layout.context_menu_header,
            "header_with_centered_title_and_subtitle" to R.layout.header_with_centered_title_and_subtitle,
            "header_with_subtitle_and_description_list_item" to R.layout.header_with_subtitle_and_description_list_item,
            "indexed_album_page_list_item" to R.layout.indexed_album_page_list_item, "indexed_content_list_item" to R.layout.indexed_content_list_item,
            "indexed_no_cover_track_list_item" to R.layout.indexed_no_cover_track_list_item, "indexed_track_page_list_item" to R.layout.indexed_track_page_list_item,
            "content_statistics_item" to R.layout.content_statistics_item, "name_value_statistics_item" to R.layout.name_value_statistics_item,
            "text_statistics" to R.layout.text_statistics, "add_to_playlist_list_item" to R.layout.add_to_playlist_list_item,
        )
        val overlaps = layouts.mapValues { (_, layout) ->
            val root = inflate(layout).root
            // Only blank text views are filled, so texts a layout sets itself are kept. An empty
            // view could measure with no size and never overlap anything.
            views(root).filterIsInstance<TextView>().filter { it.text.isBlank() }.forEach { it.text = "Text" }
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            // Gives the pairs of texts whose bounds overlap; an empty list means none do.
            overlappingTexts(root)
        }.filterValues { it.isNotEmpty() }
        assertEquals(emptyMap<String, List<Pair<String, String>>>(), overlaps)
    }
}

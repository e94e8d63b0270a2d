/*
 * Launches the main screen, passes a lyrics request for track tr-1 to the LyricConsumer from Koin,
 * and polls the texts of the StaticLyricsBottomSheetFragment until the track title appears. It
 * then checks that the title, the joined lyric lines, the writer credit and the publisher label
 * are among the shown texts.
 */
package app.lyrics5

import android.os.Looper
import app.events.ParentPage
import backend.BackEndAddress
import backend.BackEndServer
import lyrics.LyricConsumer
import lyrics.LyricRequest
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.my_music_ui.launcher
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.texts

/**
 * A track's lyrics asked for from the launcher open the static lyrics sheet (LyricsSheetPresenter), which shows the
 * track's lines and credits that the back end gives (CachedLyricsSource); a missing publisher still shows its label.
 */
@RunWith(RobolectricTestRunner::class)
class StaticLyricsSheetTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theSheetShowsTheTracksLyricsFromTheBackEnd() {
        val activity = launcher()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Nordlys", "ar-1", RootParentType.SEARCH, null)
        // Only the ids tr-1, al-1 and ar-1 tie this preview to the back end's data; the other
        // fields just fill the constructor.
        val track = ContentPreview.Track(ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.SEARCH, album), null, "Vinterlys", album, artist, "Nordlys", 201, emptyList(), "catalog", "Pop", true)

        GlobalContext.get().get<LyricConsumer>().accept(LyricRequest.TrackLyric(track, ParentPage.MAXI_PLAYER))

        val sheet = { activity.supportFragmentManager.findFragmentByTag("StaticLyricsBottomSheetFragment")?.view }
        // This allows up to 600 rounds of 50 ms, about 30 seconds. Once the title shows, the
        // remaining rounds do nothing, and if it never shows, the assertion below fails.
        repeat(600) { if ("Morgengry" !in texts(sheet())) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val shown = texts(sheet())
        // The two lines arrive as one text joined by a newline, and the publisher label stands
        // alone, ending after its colon.
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Morgengry", "Solen står op over fjorden\nog morgengry i mit vindue", "Tekst: Anna Berg", "Udgiver: ",
        )))
    }
}

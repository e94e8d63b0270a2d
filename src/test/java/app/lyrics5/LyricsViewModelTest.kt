package app.lyrics5

import androidx.test.core.app.ApplicationProvider
import app.events.AppEvent
import app.events.ParentPage
import app.lyrics2.LyricItem
import app.lyrics2.Lyrics
import app.lyrics2.LyricsType
import app.resources.ContextStringResolver
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import lyrics.LyricRequest
import lyricsreporting.GetLyricsRequest
import lyricsreporting.TrackRepository
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LyricsViewModelTest {

    @Test
    fun theSheetShowsTheTracksLyricsAndReportsThatTheyWereShown() {
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Ana", "ar-1", RootParentType.SEARCH, null)
        val track = ContentPreview.Track(ContentLink.Track("Blue", "tr-1", "al-1", RootParentType.SEARCH, album), null, "Album", album, artist, "Ana", 180, emptyList(), "ctx", "pop", true)
        val lyrics = Lyrics("ly-1", LyricsType.STATIC, Page(Cursor.Empty, false, listOf(LyricItem(null, null, "la"), LyricItem(null, null, "di"))), "Provider", "Writer", null)
        val events = mutableListOf<AppEvent>()
        val reports = mutableListOf<GetLyricsRequest>()

        val model = LyricsViewModel(
            { Single.just(lyrics) },
            object : TrackingEventSink { override fun accept(item: AppEvent) { events += item } },
            object : TrackRepository { override fun load(request: GetLyricsRequest) = Completable.fromAction { reports += request } },
            ContextStringResolver(ApplicationProvider.getApplicationContext()),
            LyricRequest.TrackLyric(track, ParentPage.MAXI_PLAYER),
        )
        // The lyrics are fetched off the main thread and shown on it.
        val deadline = System.currentTimeMillis() + 5000
        while ((model.title.value == "" || reports.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }

        assertEquals("Blue", model.title.value)
        assertEquals("la\ndi", model.lyrics.value)
        assertEquals("Tekst: Writer", model.writers.value)
        // A missing publisher still shows its label.
        assertEquals("Udgiver: ", model.publisher.value)
        assertEquals(listOf(AppEvent.LyricsEvent("ly-1", LyricsType.STATIC, ParentPage.MAXI_PLAYER, track)), events)
        assertEquals(listOf(GetLyricsRequest("ly-1", "tr-1", LyricsType.NONE)), reports)
    }
}

package music.artist_radio_page

import androidx.test.core.app.ApplicationProvider
import app.format.ResourceTimeFormatter
import app.listitem.ListItem
import app.playqueue.addtracks.PlayerStateObservable
import app.resources.ContextStringResolver
import app.result.Result
import artist.content.ZenvaLixLinkSource
import artist2.ZenvaLixPage
import content.ContentType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.CurrentTrackState

@RunWith(RobolectricTestRunner::class)
class ZenvaLixPageTest {
    private val radioLink = ContentLink.ZenvaLix("Ana", "ar-1", RootParentType.STATIONS, null)
    private val album = ContentLink.Album("Album", "al-1", RootParentType.STATIONS, null)
    private val artist = ContentLink.Artist("Ana", "ar-1", RootParentType.STATIONS, null)

    private fun track(id: String) =
        ContentPreview.Track(ContentLink.Track("Song $id", id, "al-1", RootParentType.STATIONS, radioLink), null, "Album", album, artist, "Ana", 90, emptyList(), "ctx", "pop", true)

    @Test
    fun theArtistRadioPageListsTheRadiosTracksAndItsHeaderStartsThatRadio() {
        val preview = ContentPreview.ZenvaLix(radioLink, "cover")
        val tracks = listOf(track("t1"), track("t2"))
        val page = ZenvaLixPage(preview, ContentCollectionPage(ContentType.Track, false, Cursor.Empty, tracks), 180, 7.0)
        val requested = mutableListOf<ContentLink.ZenvaLix>()
        val source = object : ZenvaLixLinkSource {
            override fun map(input: ContentLink.ZenvaLix): Single<ZenvaLixPage> {
                requested += input
                return Single.just(page)
            }
        }
        val strings = ContextStringResolver(ApplicationProvider.getApplicationContext())
        val useCase = ZenvaLixPageUseCaseImpl(
            object : PlayerStateObservable {
                override fun build() = Observable.just(CurrentTrackState(Optional.empty(), Result.Idle))
            },
            source, strings, ResourceTimeFormatter(strings)
        )
        val started = mutableListOf<Pair<ContentPreview.ZenvaLix, List<ContentPreview.Track>>>()

        val result = useCase.map(ZenvaLixPageRequest(radioLink, { radio, list -> started += radio to list }, {})).test().values().single()

        assertEquals(listOf(radioLink), requested)
        assertEquals(tracks, result.tracks)
        assertEquals(7.0, result.cacheTime, 0.0)
        val header = result.items.first() as ListItem.HeaderWithCenteredTitleAndSubtitleListItem
        assertEquals("Start radio", header.radioTitle)
        assertEquals(listOf("t1", "t2"), result.items.drop(1).map { (it as ListItem.TrackListItem).track.contentLink.id })

        header.radioPlayAction()
        assertEquals(listOf(preview to tracks), started)
    }
}

package trackpreview

import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import radio.mappers.ZenvaLixLinkMapperContract
import radio.mappers.ZenvaLixPreviewMapperContract
import org.robolectric.RobolectricTestRunner
import trackrequests.TrackLinkRequest
import trackrequests.TrackPreviewRequest

/** A track deep link's track and a track's preview, looked up through the program's Koin and the back end. */
@RunWith(RobolectricTestRunner::class)
class TrackLookupTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aTracksLinkAndPreviewComeFromTheBackEnd() {
        val koin = GlobalContext.get()
        val link = koin.get<ZenvaLixLinkMapperContract>().map(TrackLinkRequest("tr-1")).blockingGet()
        assertEquals(ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.DEEPLINK, null), link)

        val preview = koin.get<ZenvaLixPreviewMapperContract>()
            .map(TrackPreviewRequest("tr-1", null, RootParentType.DEEPLINK)).blockingGet()
        assertEquals(link, preview.contentLink)
        assertEquals(201, preview.duration)
    }

    @Test
    fun anUnknownTrackFails() {
        GlobalContext.get().get<ZenvaLixLinkMapperContract>().map(TrackLinkRequest("no-such-track")).test().await()
            .assertError { it is IllegalStateException && it.message == "trackLinkFragment missing" }
    }
}

/*
 * Writes a link into an Android Parcel, rewinds, reads it back and asserts that the result equals
 * the original. One case uses a track nested under an album under a search. The other uses a mix
 * radio nested under a chart under statistics, with fields that follow the root type.
 */
package music.content_api.contentItem

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Links travel between screens as parcels, each with its whole chain of parents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentLinkParcelTest {

    /**
     * Writing leaves the position at the end, so it is reset to 0 before reading. The finally
     * block recycles the parcel even when reading throws.
     */
    private fun <T : ContentLink> roundTrip(link: T): ContentLink? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(link, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable(ContentLink::class.java.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aTrackComesBackWithItsParentChain() {
        val search = ContentLink.Search("abba", "abba", content.ContentType.Mixed, RootParentType.SEARCH, null)
        val album = ContentLink.Album("Arrival", "al-1", RootParentType.SEARCH, search)
        val track = ContentLink.Track("Dancing Queen", "tr-1", "al-1", RootParentType.SEARCH, album)

        // The track carries a chain three links deep, so the parents are written and read back
        // along with it.
        assertEquals(track, roundTrip(track))
    }

    @Test
    fun fieldsAfterTheRootTypeKeepTheirPlace() {
        val statistics = ContentLink.Statistics("Top", "st-1", null, RootParentType.FRONTPAGE)
        val chart = ContentLink.Chart("Hits", "ch-1", RootParentType.HOME, statistics,
            music.content_api.contentItem.chart.domain.model.ChartType.ALBUM)
        // The chart's type comes after its parent, and the radio adds a value after its id, so
        // each level has fields beyond the root type to read back in place.
        val radio = ContentLink.RalriNor("Mix", "mx-1", "cursor-9", RootParentType.RADIO_HUB, chart)

        assertEquals(radio, roundTrip(radio))
    }
}

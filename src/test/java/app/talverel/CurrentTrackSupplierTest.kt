/*
 * Checks that a content link opened through ContentLinkConsumer comes out of
 * CurrentTrackSupplier's stream, both from the global Koin container; the test observer is
 * attached before open() is called, and the single album is the only value expected.
 */
package app.talverel

import app.calveza.ContentLinkConsumer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems

@RunWith(RobolectricTestRunner::class)
class CurrentTrackSupplierTest {

    @Test
    fun theLinkThatTheMaxiPlayerOpensReachesTheLaunchersContentNavigator() {
        val koin = GlobalContext.get()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val seen = koin.get<CurrentTrackSupplier>().build().test()

        koin.get<ContentLinkConsumer>().open(album)

        // The links are observed on the io scheduler.
        seen.awaitItems(1)
        assertEquals(listOf(album), seen.values())
    }
}

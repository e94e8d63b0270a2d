package androidauto

import app.core.function.CompletableFactory
import browser.BrowserItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import media.browser.MediaBrowserCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The car picks an item of the list that the browser last sent: the media service plays it. */
@RunWith(RobolectricTestRunner::class)
class CarItemPlayTest {
    @Test
    fun pickedItemOfTheSentListPlays() {
        val koin = GlobalContext.get()
        val played = CountDownLatch(1)
        val track = BrowserItem.Playable(id = "track-1", title = "Track one", action = object : CompletableFactory {
            override fun build(): Completable = Completable.fromAction { played.countDown() }
        })
        val group = BrowserItem.Group(id = "albums", title = "Albums", children = Single.just(listOf(track)))
        val callbacks = MediaBrowserCallbacks(koin.get(), koin.get())
        callbacks.onCreate()

        // What the browser does when it sends a list: the store keeps it for the lookups by id.
        koin.get<PlaylistSectionsContract>().accept(listOf(group, track))
        assertEquals(listOf(group, track), koin.get<PlaylistPagesContract>().get())

        // What the session does when the car plays a media id; the subscription starts on the
        // io scheduler, so the id is handed on until the item's action has run.
        val picked = koin.get<StringSourceContract>()
        var tries = 0
        while (!played.await(50, TimeUnit.MILLISECONDS) && tries++ < 100) picked.accept("track-1")
        assertTrue(played.count == 0L)
        callbacks.onDestroy()
    }
}

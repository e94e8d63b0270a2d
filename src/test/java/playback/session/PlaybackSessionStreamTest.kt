/*
 * Starts an album session through CompletableWithParamUseCase, watches it on ObservableUseCase,
 * clears it through CompletableUseCase and then reads the result through SingleUseCase and
 * ZenvoTorTrackSource. Each use case is taken from the program's container, so the session is
 * shared between them.
 */
package playback.session

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.radio.tracks.ZenvoTorTrackSource
import app.session.model.Session
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import radio.tracks.usecase.CompletableUseCase
import radio.tracks.usecase.CompletableWithParamUseCase
import radio.tracks.usecase.ObservableUseCase
import radio.tracks.usecase.SingleUseCase
import java.util.concurrent.TimeUnit
import rxtest.awaitItems

@RunWith(RobolectricTestRunner::class)
class PlaybackSessionStreamTest {

    @Test
    fun aStartedSessionReachesTheMiniPlayersSessionStreamAndClearingItLeavesNothingPlaying() {
        ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()
        val album = Session.CollectionSession(ContentLink.Album("Album", "a1", RootParentType.HOME, null))
        koin.get<CompletableWithParamUseCase>().build(album).blockingAwait()
        // Subscribed after the session has started, so the first item expected is the album
        // session already held, not a later change.
        val stream = koin.get<ObservableUseCase>().build().map { it as Session }.test()
        // assertValuesOnly also checks that the stream has neither completed nor failed.
        stream.awaitItems(1).assertValuesOnly(album)

        koin.get<CompletableUseCase>().build().blockingAwait()
        // Clearing pushes EmptySession onto the same live stream as a second item, right after the
        // album.
        stream.awaitItems(2).assertValuesOnly(album, Session.EmptySession)
        // Disposed before the one-off read, so that read does not depend on this subscription.
        stream.dispose()
        assertEquals(Session.EmptySession, koin.get<SingleUseCase>().build().blockingGet())
        // With the empty session the mini player shows nothing as playing.
        assertFalse(koin.get<ZenvoTorTrackSource>().build().timeout(5, TimeUnit.SECONDS).blockingFirst().isPresent)
    }
}

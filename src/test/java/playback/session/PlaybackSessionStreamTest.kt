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

@RunWith(RobolectricTestRunner::class)
class PlaybackSessionStreamTest {

    @Test
    fun aStartedSessionReachesTheMiniPlayersStreamsAndIsKeptByTheStore() {
        ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()
        // Nothing stored yet: the session is the empty one.
        assertEquals(Session.EmptySession, koin.get<SingleUseCase>().build().blockingGet())

        val album = Session.CollectionSession(ContentLink.Album("Album", "a1", RootParentType.HOME, null))
        val stream = koin.get<ObservableUseCase>().build().map { it as Session }.test()
        koin.get<CompletableWithParamUseCase>().build(album).blockingAwait()
        stream.awaitCount(1).assertValuesOnly(album)

        // The store (the session realm) holds it, so a new repository loads it again.
        val store = koin.get<app.syncwork.SyncSource>()
        assertEquals(album, store.observeItems().blockingGet().get())

        koin.get<CompletableUseCase>().build().blockingAwait()
        stream.awaitCount(2).assertValuesOnly(album, Session.EmptySession)
        stream.dispose()
        // With the empty session the mini player shows nothing as playing.
        assertFalse(koin.get<ZenvoTorTrackSource>().build().timeout(5, TimeUnit.SECONDS).blockingFirst().isPresent)
    }
}

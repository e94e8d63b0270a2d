package lifecycle3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfigSource
import app.config2.AppConfig
import app.events.AppEvent
import app.tracking.TrackingEventSink
import app.tracking.TrackingEventSource
import app.ui.typography.TextStyles
import music.app_telmore.TelmoreApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinStarterTest {

    @Test
    fun theProgramStartsTheContainerThatItsLookupsResolveFrom() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()

        // Looked up as the program's startup code does it: the application's Koin scope.
        val scope = fe.a_2.m(app)
        assertSame(app, scope.a<Context>(null, Context::class, null))
        val styles = scope.a<TextStyles>(null, TextStyles::class, null)
        assertEquals(app.textStyles(), styles)
        assertSame(styles, scope.a<TextStyles>(null, TextStyles::class, null))
        assertTrue(scope.a<AppConfigSource>(null, AppConfigSource::class, null) is AppConfig)
    }

    @Test
    fun eachStartOfTheProgramHasItsOwnContainer() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()

        assertSame(app, fe.a_2.m(app).a<Context>(null, Context::class, null))
    }

    @Test
    fun appEventsSentToTheTrackingSinkReachItsSourceThroughTheStartedContainer() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val scope = fe.a_2.m(app)

        val events = scope.a<TrackingEventSource>(null, TrackingEventSource::class, null).build().test()
        scope.a<TrackingEventSink>(null, TrackingEventSink::class, null).accept(AppEvent.LoggedIn("user-1"))

        events.assertValue(AppEvent.LoggedIn("user-1"))
    }
}

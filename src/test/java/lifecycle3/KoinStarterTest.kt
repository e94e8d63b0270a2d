/*
 * Checks, through lookups on the scope that each test takes from the application, that the started
 * container answers with working bindings. The Context it gives is the application itself, and
 * TextStyles equals the application's own and is handed out as one instance. The config source is
 * an AppConfig, and an event put into the tracking sink reaches a subscriber of the tracking
 * source. Strings come from the app's resources, a web address starts an ACTION_VIEW activity, and
 * the maintenance banner flag starts false.
 */
package lifecycle3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfigSource
import android.content.Intent
import android.net.Uri
import app.config2.AppConfig
import app.device.UrlLauncher
import app.resources.StringResolver
import com.e247.telmore.R
import configuration.MaintenanceBannerEnabledFlag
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
import org.robolectric.Shadows.shadowOf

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
        // A second lookup returns the very same object, so TextStyles is kept as one instance
        // rather than built on each lookup.
        assertSame(styles, scope.a<TextStyles>(null, TextStyles::class, null))
        assertTrue(scope.a<AppConfigSource>(null, AppConfigSource::class, null) is AppConfig)
    }

    @Test
    fun appEventsSentToTheTrackingSinkReachItsSourceThroughTheStartedContainer() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val scope = fe.a_2.m(app)

        val events = mutableListOf<AppEvent>()
        // The list is read straight after accept with no waiting, so the test expects the event to
        // be delivered on the calling thread.
        scope.a<TrackingEventSource>(null, TrackingEventSource::class, null).build().subscribe { events.add(it) }
        scope.a<TrackingEventSink>(null, TrackingEventSink::class, null).accept(AppEvent.LoggedIn("user-1"))

        assertEquals(listOf(AppEvent.LoggedIn("user-1")), events)
    }

    @Test
    fun theContainerReadsTheAppsStringsAndOpensWebAddressesOutsideTheApp() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val scope = fe.a_2.m(app)

        assertEquals("Telmore Musik", scope.a<StringResolver>(null, StringResolver::class, null).getString(R.string.app_name))
        scope.a<UrlLauncher>(null, UrlLauncher::class, null).accept("https://example.com/help")

        // Robolectric records started activities instead of showing them; nextStartedActivity
        // takes the one that UrlLauncher started.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/help"), opened.data)
    }

    @Test
    fun theMaintenanceBannerStaysHiddenWhileNoRemoteSettingEnablesIt() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val flag = fe.a_2.m(app).a<MaintenanceBannerEnabledFlag>(null, MaintenanceBannerEnabledFlag::class, null)

        // blockingFirst takes the stream's first value, and false there means the banner is off by
        // default.
        assertEquals(false, flag.build().blockingFirst())
    }
}

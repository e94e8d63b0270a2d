/*
 * Drives MixpanelTracker on its own, outside the program's container. Events pushed through the
 * sink into a shared EventRelay reach the tracker through a source built on the same relay. A
 * small local mapper turns them into tracking data, which lands in the API instance the tracker
 * creates for its token. The schedulers are swapped before each test and reset after, and
 * startTracker must run before any event is sent.
 */
package app.analytics

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsPropertiesSupplier
import app.analytics2.LoginPropertiesProvider
import app.analytics2.OfflineModeMapper
import app.analytics2.PropertyMapSupplier
import app.analytics2.SettingsEventMapper
import app.analytics2.SwitchProfileEventMapper
import app.config.TrackingToken
import app.events.AppEvent
import app.events.ProfileSwitchTrigger
import app.mixpanel.MixpanelApi
import app.resources.ContextStringResolver
import app.settings.usecase.SettingValueSource
import app.tracking.TrackingEventSinkImpl
import app.tracking.TrackingEventSourceImpl
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import music.settings_api.data.SettingsConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import relay.EventRelay

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MixpanelTrackerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val strings = ContextStringResolver(context)
    /**
     * The one relay shared by the sink and the tracker's source; accepted events reach the tracker
     * only through it.
     */
    private val relay = EventRelay()
    private val sink = TrackingEventSinkImpl(relay)
    /**
     * Returned by the setting source below on each call, so the offline-mode test can set it after
     * startTracker and the events sent next see ON.
     */
    private var offlineMode = SettingsConstant.OfflineMode.Mode.OFF

    // Hands each event of these tests to the app's mapper for it, as AnalyticsEventDispatcher does.
    private val mapper = object : SettingsEventMapper {
        override fun apply(item: AppEvent): TrackingEventData = when (item) {
            is AppEvent.LoggedIn -> LoginPropertiesProvider(strings).get()
            is AppEvent.SettingsOffline -> OfflineModeMapper(strings).apply(item)
            is AppEvent.SwitchProfileEvent -> SwitchProfileEventMapper(strings).apply(item)
            else -> throw IllegalArgumentException("$item")
        }
    }

    // The tracker subscribes and sends on RxJava's schedulers; the tests run them in place.
    @Before
    fun runSchedulersInPlace() {
        // Trampoline runs each task on the calling thread, so an event is recorded by the time
        // sink.accept returns and the assertions need no waiting.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun startTracker(): MixpanelApi {
        // The instances map is shared across tests and keyed by token and then context, so
        // clearing it keeps an earlier test's events out of this one.
        MixpanelApi.instances.clear()
        MixpanelTracker(
            context,
            TrackingEventSourceImpl(relay),
            mapper,
            PropertyMapSupplier { hashMapOf("Platform" to "Android") },
            AnalyticsPropertiesSupplier { Single.just(emptyList()) },
            TrackingToken("token"),
            object : SettingValueSource<SettingsConstant.OfflineMode.Mode> {
                override fun apply(item: SettingsConstant<SettingsConstant.OfflineMode.Mode>) = offlineMode
            }
        ).initialize()
        // getValue throws if the tracker made no API for "token" under the application context,
        // which fails the test at once.
        return MixpanelApi.instances.getValue("token").getValue(context.applicationContext)
    }

    @Test
    fun theEventsOfALoggedInUserAreRecordedWithTheirProperties() {
        val api = startTracker()

        sink.accept(AppEvent.LoggedIn("user-1"))
        sink.accept(AppEvent.SettingsOffline(true))

        assertEquals(listOf("Log In", "Change Setting"), api.events.map { it.name })
        val changed = api.events[1].properties
        assertEquals("On", changed.getString("Offline Mode"))
        assertEquals("Android", changed.getString("Platform"))
        assertEquals("user-1", api.people.peopleId)
        assertEquals(1.0, api.people.properties.getDouble("Number Of Logins"), 0.0)
    }

    @Test
    fun nothingIsRecordedBeforeTheUserLogsIn() {
        val api = startTracker()

        sink.accept(AppEvent.SettingsOffline(true))

        assertTrue(api.events.isEmpty())
    }

    @Test
    fun inOfflineModeOnlyTheOfflineSwitchIsRecorded() {
        val api = startTracker()
        offlineMode = SettingsConstant.OfflineMode.Mode.ON

        sink.accept(AppEvent.LoggedIn("user-1"))
        sink.accept(AppEvent.SettingsOffline(false))

        // With offline mode ON the login event is left out while the offline switch still goes
        // through, its "Off" coming from the event's false.
        assertEquals(listOf("Change Setting"), api.events.map { it.name })
        assertEquals("Off", api.events[0].properties.getString("Offline Mode"))
    }

    @Test
    fun theEventsAfterAProfileSwitchAreStillRecorded() {
        val api = startTracker()

        sink.accept(AppEvent.LoggedIn("user-1"))
        // The user switches profile (as RefreshTokenHandler reports it), then turns offline mode on.
        sink.accept(AppEvent.SwitchProfileEvent("Main", "Kids", false, ProfileSwitchTrigger.MANUAL))
        sink.accept(AppEvent.SettingsOffline(true))

        // The profile switch is recorded in between and the setting change after it still follows.
        assertEquals(listOf("Log In", "Switch Profile", "Change Setting"), api.events.map { it.name })
        assertEquals("On", api.events[2].properties.getString("Offline Mode"))
    }
}

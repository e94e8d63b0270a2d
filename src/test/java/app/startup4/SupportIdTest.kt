/*
 * Starts the main activity, reads the support key that the start stored and checks it against the
 * UUID text form. It then checks the about page's item, runs SupportIdInitializer again and
 * expects the same key.
 */
package app.startup4

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.settings.usecase.SettingValueSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.navigation_ui.activity.MainNavigationActivity
import music.settings_api.data.SettingsConstant.SupportKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.about.AboutViewModel

/** The start gives a new install its support key, which the about page shows and later starts keep. */
@RunWith(RobolectricTestRunner::class)
class SupportIdTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun theStartMakesTheSupportKeyThatTheAboutPageShowsAndTheNextStartKeepsIt() {
        Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        val key = koin.get<SettingValueSource<String>>()[SupportKey]
        // The key must be eight, four, four, four and twelve lowercase hex digits; the key itself
        // is the failure message.
        assertTrue(key, key.matches(Regex("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")))

        val about = koin.get<AboutViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }
        // The about page's second item shows the key's first seven characters.
        assertEquals(key.take(7), about.itemsState.value!![1].value)

        // A second start finds the key already there and keeps it.
        SupportIdInitializer(ApplicationProvider.getApplicationContext<Application>()).start()
        assertEquals(key, koin.get<SettingValueSource<String>>()[SupportKey])
    }
}

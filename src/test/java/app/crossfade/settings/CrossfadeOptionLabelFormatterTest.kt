/*
 * Resolves crossfade labels through the app's real string resources: the no-crossfade constant
 * must read as the off label, and a five-second overlap as its seconds.
 */
package app.crossfade.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.resources.ContextStringResolver
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrossfadeOptionLabelFormatterTest {

    /**
     * Built from the application context, so the labels come from the resources of the test's
     * application.
     */
    private val labels = CrossfadeOptionLabelFormatter(
        ContextStringResolver(ApplicationProvider.getApplicationContext<Application>())
    )

    @Test
    fun noOverlapReadsAsOffAndAPresetAsItsSeconds() {
        assertEquals("Fra", labels.getLabel(SettingsConstant.CrossfadeSecondsOverlap.noCrossFade))
        assertEquals("5 sek.", labels.getLabel(SettingsConstant.CrossfadeSecondsOverlap(5)))
    }
}

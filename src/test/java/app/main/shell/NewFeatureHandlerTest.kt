package app.main.shell

import android.content.Context
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.e247.telmore.R
import music.navigation_ui.activity.MainNavigationActivity
import music.settings_ui.download.SettingsDownloadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxtest.SlowIo
import rxtest.idle
import rxtest.views
import soltanex.music.feature_updates.model.NewFeatureDescription

/**
 * A tapped new-feature notification starts the launcher with the feature: its NewFeatureHandler opens the feature's
 * settings page or shows its dialog, once. Io tasks start late here: the handler sends the feature's page or dialog at the
 * launcher's first resume, and the screen's deep link presenter and the launcher's dialog presenter, which take it, subscribe
 * just before; they subscribed on io threads and now and then missed it.
 */
@RunWith(RobolectricTestRunner::class)
class NewFeatureHandlerTest {
    @get:Rule
    val slowIo = SlowIo()

    private fun launch(feature: NewFeatureDescription): MainNavigationActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("GetContentIntentForNewFeatureUseCase.KEY_DISPLAY_NEW_FEATURE", feature)
        return Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun aStorageFeatureOpensTheDownloadSettingsOnce() {
        val activity = launch(NewFeatureDescription.SD_CARD_STORAGE)
        val page = { (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.fragments?.lastOrNull() }
        // The settings screen opens with the download entry, which opens the download settings page.
        idle { page() is SettingsDownloadFragment }
        assertTrue(page() is SettingsDownloadFragment)
        // The feature is taken off the intent, so a later resume does not open it again.
        assertFalse(activity.intent.hasExtra("GetContentIntentForNewFeatureUseCase.KEY_DISPLAY_NEW_FEATURE"))
    }

    @Test
    fun theSleepTimerFeatureShowsItsDialog() {
        val activity = launch(NewFeatureDescription.SLEEP_TIMER)
        val texts = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() } }
        idle { activity.getString(R.string.NewFeatureDialogSleepTimerTitle) in texts() }
        assertEquals(true, activity.getString(R.string.NewFeatureDialogSleepTimerTitle) in texts())
    }
}

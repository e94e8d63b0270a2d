package app.main.shell

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.deeplink2.SettingsType
import app.deeplink3.OpenSettingsHandler
import app.events.AppEvent
import app.resources.ContextStringResolver
import app.tracking.TrackingEventSink
import com.e247.telmore.R
import dialog.event.DialogEventSubject
import music.navigation_api.domain.model.OpenSettingsRequest
import navigation.DialogNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import soltanex.music.feature_updates.model.NewFeatureDescription
import rxtest.awaitItems

/**
 * A tapped new-feature notification opens the launcher with the feature: the handler opens the
 * feature's settings or shows its dialog, and tracks the tap.
 */
@RunWith(RobolectricTestRunner::class)
class NewFeatureHandlerTest {
    class HostActivity : BaseActivity() {
        override fun createPlugins() = arrayListOf<ActivityPlugin>(
            NewFeatureHandler(
                this,
                object : OpenSettingsHandler { override fun accept(item: OpenSettingsRequest) { opened += item } },
                object : TrackingEventSink { override fun accept(item: AppEvent) { tracked += item } },
                DialogNavigator(dialogs),
                ContextStringResolver(this),
            )
        )
    }

    companion object {
        val opened = mutableListOf<OpenSettingsRequest>()
        val tracked = mutableListOf<AppEvent>()
        val dialogs = DialogEventSubject()
        const val KEY = "GetContentIntentForNewFeatureUseCase.KEY_DISPLAY_NEW_FEATURE"
    }

    private fun launch(feature: NewFeatureDescription): HostActivity {
        opened.clear()
        tracked.clear()
        val intent = Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java).putExtra(KEY, feature)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    @Test
    fun aStorageFeatureOpensTheDownloadSettingsOnce() {
        val activity = launch(NewFeatureDescription.SD_CARD_STORAGE)
        assertEquals(listOf(SettingsType.Download), opened.map { it.openSetting })
        assertEquals(listOf<AppEvent>(AppEvent.LocalFeatureNotificationClick("SD_CARD_STORAGE")), tracked)
        // The feature is taken off the intent, so a later resume does not open it again.
        assertFalse(activity.intent.hasExtra(KEY))
    }

    @Test
    fun theSleepTimerFeatureShowsItsDialog() {
        val shown = dialogs.observe().test()
        launch(NewFeatureDescription.SLEEP_TIMER)
        shown.awaitItems(1)
        assertEquals(ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.NewFeatureDialogSleepTimerTitle), shown.values().single().title)
        assertEquals(listOf<OpenSettingsRequest>(), opened)
    }
}

/*
 * Activity plugin that reads a new-feature marker from the launching intent in onCreate and acts
 * on it at the next resume. It shows an informational dialog, opens a settings page, or does
 * nothing, and in every case it then tracks a click event. The marker is consumed once, both from
 * the intent and from memory, so it is acted on a single time per instance. The other lifecycle
 * and input callbacks do nothing and never consume key or back events.
 */
package app.main.shell

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.deeplink2.SettingsDeeplink
import app.deeplink3.OpenSettingsHandler
import app.events.AppEvent
import app.tracking.TrackingEventSink
import com.e247.telmore.R
import dialog.event.DialogEvent
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.navigation_api.domain.model.OpenSettingsRequest
import soltanex.music.feature_updates.model.NewFeatureDescription
import strings.StringResolver
import navigation.DialogNavigator

/**
 * Used to perform user interactions with the app for optional [NewFeatureDescription] updates.
 */
class NewFeatureHandler(
    activity: BaseActivity,
    private val navigator: OpenSettingsHandler,
    private val analytics: TrackingEventSink,
    private val dialogs: DialogNavigator,
    private val resources: StringResolver,
) : ActivityPlugin {

    private val activity : AppCompatActivity = activity
    /**
     * Holds the feature between onCreate and onResume; null means nothing is pending.
     */
    private var pendingFeature : NewFeatureDescription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val serializableExtra = activity.intent.getSerializableExtra("GetContentIntentForNewFeatureUseCase.KEY_DISPLAY_NEW_FEATURE")
        // A missing extra or one of another type yields null, so onResume then does nothing.
        pendingFeature = serializableExtra as? NewFeatureDescription
        // Removing the extra means later reads of this intent no longer find the feature.
        activity.intent.removeExtra("GetContentIntentForNewFeatureUseCase.KEY_DISPLAY_NEW_FEATURE")
    }

    override fun onResume() {
        pendingFeature?.also { feature ->
            when(feature) {
                // Sleep timer shows a dialog whose action does nothing, while the other features
                // route to a settings page; offline mode and SD-card storage both go to the
                // download settings.
                NewFeatureDescription.SLEEP_TIMER -> dialogs.show(DialogEvent(resources.getString(R.string.NewFeatureDialogSleepTimerTitle), resources.getString(R.string.NewFeatureDialogSleepTimerSubtext), resources.getString(R.string.GlobalGetStartedAction), NoOpAction))
                NewFeatureDescription.CROSSFADE -> navigator.accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty(), SettingsDeeplink.Player))
                NewFeatureDescription.SD_CARD_STORAGE -> navigator.accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty(), SettingsDeeplink.Download))
                NewFeatureDescription.OFFLINE_MODE -> navigator.accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty(), SettingsDeeplink.Download))
                NewFeatureDescription.UPGRADED_SOUND_QUALITY_TO_320 -> navigator.accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty(), SettingsDeeplink.SoundQuality))
                // Wear OS and Android TV take no action here, but they still reach the tracking
                // call and clearing below.
                NewFeatureDescription.WEAR_OS, NewFeatureDescription.ANDROID_TV -> {}
            }
            analytics.track(AppEvent.LocalFeatureNotificationClick(feature.name))
            pendingFeature = null
        }
    }

    override fun onPause() {
    }

    override fun onUserInteraction() {
    }

    override fun onStart() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun onStop() {
    }

    override fun onFinish() {
    }

    override fun onDestroy() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean = false

    override fun onGenericMotionEvent() {
    }
}

/*
 * On activity creation, reads the MigratedFromXamarin setting. When it is YES, the presenter waits
 * one second, writes YES_MESSAGE_SHOWN and then shows a welcome dialog. Because the flag moves on
 * before display, later onCreate calls read YES_MESSAGE_SHOWN once the write takes effect, and so
 * skip the dialog. Every onCreate also tracks whether the user migrated at all, counting any value
 * other than NO as migrated.
 */
package app.login

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import navigation.DialogNavigator
import app.rx.subscribeSingleOnMainThread
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.strings.StringResolver
import app.tracking.EventTracker
import app.tracking.TrackEvent
import app.tracking.TrackingKey
import com.e247.telmore.R
import dialog.event.DialogEvent
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import music.settings_api.data.SettingsConstant.MigratedFromXamarin
import java.util.concurrent.TimeUnit

class XamarinMigrationPresenter(
    private val migrationFlagReader: SettingValueSource<MigratedFromXamarin.Flag>,
    private val migrationFlagWriter: SettingUpdateSink<MigratedFromXamarin.Flag>,
    private val displayDialogUseCase: DialogNavigator,
    private val stringFactory: StringResolver,
    private val eventTracker: EventTracker,

    ) : ActivityPlugin {

    override fun onCreate(savedInstanceState: Bundle?) {
        val migrationFlag = migrationFlagReader.read(MigratedFromXamarin)

        // Only YES leads to the dialog; any other value, such as YES_MESSAGE_SHOWN or NO, skips
        // straight to tracking.
        if (migrationFlag == MigratedFromXamarin.Flag.YES) {
            // The Single emits true after a 1000 ms delay, and the write and dialog then run in
            // the main-thread callback.
            SingleJust(true)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeSingleOnMainThread {
                    // Mark the welcome message as shown before displaying it
                    migrationFlagWriter.write(
                        setSettingsRequest = SetSettingsRequest(
                            settingsConstant = MigratedFromXamarin,
                            value = MigratedFromXamarin.Flag.YES_MESSAGE_SHOWN
                        )
                    )
                    displayWelcomeDialog()
                }
        }

        // This runs synchronously on each onCreate, before the delayed dialog. For example, YES
        // and YES_MESSAGE_SHOWN both track true, and NO tracks false.
        eventTracker.track(TrackEvent(TrackingKey.IS_MIGRATED_FROM_XAMARIN, migrationFlag != MigratedFromXamarin.Flag.NO))
    }

    private fun displayWelcomeDialog() {
        // The positional arguments are the title, the body text and the positive-button text,
        // followed by WelcomeDismissAction.
        val dialogEvent = DialogEvent(
            stringFactory.resolve(R.string.WelcomeFromXamarinTitle),
            stringFactory.resolve(R.string.WelcomeFromXamarinText),
            stringFactory.resolve(R.string.WelcomeFromXamarinPositiveButton),
            WelcomeDismissAction,
        )

        displayDialogUseCase.accept(dialogEvent)
    }

    companion object
}

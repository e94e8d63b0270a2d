package app.settings4

import app.profiles.model.SwitchProfileData
import com.e247.telmore.R as AppR
import dialog.event.DialogEvent
import extensions.toCompletableWithArg
import io.reactivex.rxjava3.functions.Function

/**
 * Picks the switch path from the downloads set: confirm first if any downloads exist, or switch at
 * once if none do.
 */
class DeleteDownloadsOnSwitch<T, R>(
    val viewModel: SettingsViewModel,
    val data: SwitchProfileData
) : Function<T, R> {

    /**
     * contents must be a Set, or the cast throws ClassCastException.
     */
    override fun apply(contents: T): R {
        return viewModel.run {
            // Existing downloads need a confirmation before the profile is switched
            if ((contents as Set<*>).isNotEmpty()) {
                themeController.toCompletableWithArg(
                    DialogEvent(
                        title = stringResolver.resolve(AppR.string.SwitchProfileDeleteDownloadsTitle),
                        subtitle = stringResolver.resolve(AppR.string.SwitchProfileDeleteDownloadsSubtitle),
                        buttonText = stringResolver.resolve(AppR.string.Button_Ok),
                        secondButtonText = stringResolver.resolve(AppR.string.Cancel),
                        okAction = SwitchProfileAction(this, data),
                        secondAction = NoOpHandler
                    )
                )
            } else {
                // With no downloads the switch runs straight away, with no dialog shown.
                sessionTracker.switchProfile(data)
            }
        } as R
    }
}

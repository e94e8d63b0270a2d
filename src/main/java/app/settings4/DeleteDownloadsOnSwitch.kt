/*
 * Chooses how a profile switch proceeds once the downloaded track ids are known.
 * ProfileSelectAction passes it to flatMapCompletable. A non-empty set yields a confirmation
 * dialog whose OK runs SwitchProfileAction with the same data, and an empty set returns
 * refreshTokenSource.map(data) straight away.
 */
package app.settings4

import app.profiles.model.SwitchProfileData
import com.e247.telmore.R as AppR
import dialog.event.DialogEvent
import extensions.toCompletableWithArg
import io.reactivex.rxjava3.functions.Function

class DeleteDownloadsOnSwitch<T : Any, R : Any>(
    val viewModel: SettingsViewModel,
    val data: SwitchProfileData
) : Function<T, R> {

    /**
     * contents must be a Set, or the cast throws ClassCastException. The result is cast unchecked
     * to R, which flatMapCompletable needs to be a Completable.
     */
    override fun apply(contents: T): R {
        return viewModel.run {
            // Existing downloads need a confirmation before the profile is switched
            if ((contents as Set<*>).isNotEmpty()) {
                dialogNavigator2.toCompletableWithArg(
                    DialogEvent(
                        title = stringResolver.resolve(AppR.string.SwitchProfileDeleteDownloadsTitle),
                        subtitle = stringResolver.resolve(AppR.string.SwitchProfileDeleteDownloadsSubtitle),
                        positiveButtonText = stringResolver.resolve(AppR.string.Button_Ok),
                        negativeButtonText = stringResolver.resolve(AppR.string.Cancel),
                        positiveAction = SwitchProfileAction(this, data),
                        negativeAction = NoOpHandler
                    )
                )
            } else {
                refreshTokenSource.map(data)
            }
        } as R
    }
}

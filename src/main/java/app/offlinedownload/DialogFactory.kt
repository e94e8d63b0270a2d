/*
 * A confirm dialog as a Single: the model's string ids are resolved when it is shown, and the
 * confirm button reads Delete when removing from the downloads, else the download label.
 */
package app.offlinedownload

import app.core.function.SingleMapper
import dialog.event.DialogEvent
import io.reactivex.rxjava3.core.Single
import navigation.DialogNavigator
import strings.StringResolver
import com.e247.telmore.R

/** Shows the download confirm dialog and emits true when the user confirms, false when they cancel. */
interface DialogFactory : SingleMapper<DownloadDialogModel, Boolean>

class DialogFactoryImpl(
    private val dialogNavigator: DialogNavigator,
    private val stringResolver: StringResolver,
) : DialogFactory {
    /**
     * Single.create shows a new dialog on every subscription; if neither button callback runs, the
     * Single never emits.
     */
    override fun map(input: DownloadDialogModel): Single<Boolean> = Single.create { emitter ->
        dialogNavigator.show(
            DialogEvent(
                stringResolver.resolve(input.title),
                stringResolver.resolve(input.subtitle),
                stringResolver.resolve(if (input.removeFromOffline) R.string.Delete else R.string.ContextOptionDownload),
                stringResolver.resolve(R.string.Cancel),
                { emitter.onSuccess(true) },
                { emitter.onSuccess(false) }
            )
        )
    }
}

/*
 * Builds two-button DialogEvents from string resource ids, resolving each one through
 * StringResolver and always using the Cancel string for the negative button.
 */
package dialog.event

import androidx.annotation.StringRes
import com.e247.telmore.R
import resources.StringResolver

class DialogEventFactory constructor(
    private val stringResolver: StringResolver
) : DialogEventFactoryContract {
    override fun createDialogEvent(
        @StringRes titleResource: Int?,
        @StringRes dataResource: Int?,
        @StringRes positiveButtonStringResource: Int,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ): DialogEvent =
        DialogEvent(
            titleResource?.let(stringResolver::resolve) ?: "",
            dataResource?.let(stringResolver::resolve) ?: "",
            stringResolver.resolve(positiveButtonStringResource),
            stringResolver.resolve(R.string.Cancel),
            positiveAction,
            negativeAction
        )
}

/*
 * Declares building a two-button DialogEvent from resource ids for the title, subtitle and button
 * label, plus two actions.
 */
package dialog.event

import androidx.annotation.StringRes

interface DialogEventFactoryContract {
    fun createDialogEvent(
        @StringRes titleResource: Int?,
        @StringRes subtitleResource: Int?,
        @StringRes positiveButtonStringResource: Int,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ): DialogEvent
}
